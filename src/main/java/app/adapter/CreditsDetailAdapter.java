package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.model.CreditRecordModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import provider.SourceHolder;
import snap.ai.aiart.databinding.ItemCreditsDetailBinding;
import kotlin.LazyKt;

public final class CreditsDetailAdapter extends BaseQuickAdapter {
    public final Lazy positiveColor;

    public final SimpleDateFormat dateFormat;
    public final Lazy negativeColor;

    public CreditsDetailAdapter() {
        super();
        SourceHolder buyCreditsFragment = new SourceHolder(this, 0);
        this.positiveColor = LazyKt.lazy(buyCreditsFragment);
        SourceHolder sourceHolder = new SourceHolder(this, 1);
        this.negativeColor = LazyKt.lazy(sourceHolder);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        CreditsViewHolder creditsViewHolder = (CreditsViewHolder) viewHolder;
        CreditRecordModel creditRecordModel = (CreditRecordModel) obj;
        Intrinsics.checkNotNullParameter(creditsViewHolder, "holder");
        ItemCreditsDetailBinding itemCreditsDetailBinding = creditsViewHolder.binding;
        if (creditRecordModel == null) {
            return;
        }
        long useDate = creditRecordModel.useDate;
        long shareCredit = creditRecordModel.shareCredit;
        int action = creditRecordModel.action;
        TextView textView = itemCreditsDetailBinding.tvAction;
        int useType = creditRecordModel.useType;
        String actionText = "";
        if (action != -1) {
            if (action != 2) {
                if (action != 12) {
                    switch (action) {
                        case 3:
                            actionText = getContext().getString(2131886480);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                            break;
                        case 4:
                        case 6:
                            if (action == 4) {
                                if (useType == 10) {
                                    actionText = getContext().getString(2131886716);
                                    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                    break;
                                } else if (useType != 11) {
                                    actionText = getContext().getString(2131886436);
                                    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                    break;
                                } else {
                                    actionText = getContext().getString(2131886436);
                                    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                    break;
                                }
                            } else if (action == 6) {
                                if (useType != 0) {
                                    if (useType == 1) {
                                        actionText = getContext().getString(2131886980);
                                        Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                        break;
                                    } else if (useType == 2) {
                                        actionText = getContext().getString(2131886638);
                                        Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                        break;
                                    } else if (useType != 3) {
                                        break;
                                    }
                                }
                                actionText = getContext().getString(2131886473);
                                Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                break;
                            }
                            break;
                        case 5:
                            actionText = getContext().getString(2131886473);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                            break;
                        case 7:
                        case 8:
                            actionText = getContext().getString(2131886173);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                            break;
                        case 9:
                            actionText = getContext().getString(2131886285);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                            break;
                    }
                } else {
                    actionText = getContext().getString(2131886173);
                    Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                }
            } else {
                actionText = getContext().getString(2131886753);
                Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
            }
        } else if (shareCredit > 0) {
            actionText = getContext().getString(2131886399, getContext().getString(2131886480));
            Intrinsics.checkNotNull(actionText);
        } else {
            String string = useType == 10 ? getContext().getString(2131886715) : getContext().getString(2131886435);
            Intrinsics.checkNotNull(string);
            actionText = getContext().getString(2131886399, string);
            Intrinsics.checkNotNull(actionText);
        }
        textView.setText(actionText);
        long freeCredit = creditRecordModel.freeCredit;
        long totalCredit = creditRecordModel.totalCredit;
        // action 3 keeps the shared credit as its score
        long score = shareCredit;
        if (action != -1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            if (action != 6) {
                                score = totalCredit;
                            } else {
                                score = -totalCredit;
                            }
                        } else {
                            score = 0;
                        }
                    } else {
                        score = freeCredit;
                    }
                }
            } else {
                score = creditRecordModel.buyCredit;
            }
        } else if (shareCredit > 0) {
            score = -shareCredit;
        } else {
            score = -freeCredit;
        }
        if (score > 0) {
            itemCreditsDetailBinding.tvScore.setText("+" + score);
            itemCreditsDetailBinding.tvScore.setTextColor(((Number) this.positiveColor.getValue()).intValue());
        } else {
            Lazy colorLazy = this.negativeColor;
            if (score < 0) {
                itemCreditsDetailBinding.tvScore.setText(String.valueOf(score));
                itemCreditsDetailBinding.tvScore.setTextColor(((Number) colorLazy.getValue()).intValue());
            } else {
                itemCreditsDetailBinding.tvScore.setText("-0");
                itemCreditsDetailBinding.tvScore.setTextColor(((Number) colorLazy.getValue()).intValue());
            }
        }
        String format;
        if (useDate > 0) {
            Date date = new Date(useDate * 1000);
            format = this.dateFormat.format(date);
        } else {
            format = "-";
        }
        itemCreditsDetailBinding.tvDate.setText(format);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new CreditsViewHolder(viewGroup);
    }

    public static final class CreditsViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditsDetailBinding binding;

        public CreditsViewHolder(ViewGroup viewGroup) {
            this(inflateBinding(viewGroup));
        }

        private CreditsViewHolder(ItemCreditsDetailBinding itemCreditsDetailBinding) {
            super(itemCreditsDetailBinding.getRoot());
            this.binding = itemCreditsDetailBinding;
        }

        private static ItemCreditsDetailBinding inflateBinding(ViewGroup viewGroup) {
            ItemCreditsDetailBinding inflate = ItemCreditsDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullParameter(inflate, "vb");
            return inflate;
        }
    }
}
