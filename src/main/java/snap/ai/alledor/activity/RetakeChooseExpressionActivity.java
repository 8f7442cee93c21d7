package snap.ai.alledor.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.exifinterface.media.ExifInterface;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.anim.ExpressionCardLayoutRunnable;
import app.media2.Logger;
import files.AppFilesDir;
import insets.InsetsHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.aiart.databinding.ActivityRetakeChooseExpressionBinding;
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel;
import app.store.StoreStyleBean;
import app.ui.RetakeTipDialog;
import strings.StringDecoder;
import androidx.activity.EdgeToEdge;
import snap.ai.aiart.activity.BaseActivity;

public final class RetakeChooseExpressionActivity extends BaseActivity implements View.OnClickListener {
    public MediaItem pageData;

    public boolean fromHome;

    public boolean restored;

    public Fragment overlay;

    public StoreStyleBean sourceItem;

    public final void showExpressionFragment() {
        RetakeTipDialog dialog = new RetakeTipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), ((RetakeChooseExpressionViewModel) getVm()).anchorIndex);
        dialog.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, StringDecoder.decode("", ""));
        dialog.show(manager, StringDecoder.decode("", ""));
    }

    @Override
    public final String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding getVB() {
        ActivityRetakeChooseExpressionBinding bind = ActivityRetakeChooseExpressionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
        return bind;
    }

    @Override
    public final Lazy<RetakeChooseExpressionViewModel> getVM() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RetakeChooseExpressionViewModel.class), new StoreProvider(), new FactoryProvider(), new ExtrasProvider());
    }

    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        if (num != null && num.intValue() == ((ActivityRetakeChooseExpressionBinding) getVb()).backIv.getId()) {
            finish();
        }
    }

    private final class FactoryProvider extends Lambda implements Function0 {
        public FactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class StoreProvider extends Lambda implements Function0 {
        public StoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getViewModelStore();
        }
    }

    private final class ExtrasProvider extends Lambda implements Function0 {
        public ExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    public final void onCreate(Bundle bundle) {
        StoreStyleBean bean;
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        InsetsHelper.apply(this);
        this.pageData = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        this.pageData = this.pageData != null ? this.pageData : app.alledor.store.AvatarEditorState.avatarProvider; // the blanked keys are one entry (the gallery puts its style last): the photo it picked
        this.fromHome = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.ExpressionPage);
        AnalyticsUtils.flushRecreateCounts();
        if (bundle != null) {
            this.restored = true;
        }
        Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        if (serializableExtra instanceof StoreStyleBean) {
            bean = (StoreStyleBean) serializableExtra;
        } else {
            bean = null;
        }
        this.sourceItem = bean;
        AppState.INSTANCE.getClass();
        AppState.appMode = 5000;
        ((ActivityRetakeChooseExpressionBinding) getVb()).topBar.post(new CardLayoutTask());
        ((ActivityRetakeChooseExpressionBinding) getVb()).backIv.setOnClickListener(this);
    }

    public final void onResume() {
        super.onResume();
        AppState.INSTANCE.getClass();
        AppState.appMode = 5000;
    }

    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
    }

    /**
     * Lays the photo card out once the top bar is measured: reads the photo's size and turn, loads
     * it and posts the card's layout and reveal (moved from kind 7 of app.player.UiActionTask).
     */
    final class CardLayoutTask implements Runnable {
        @Override
        public void run() {
            RetakeChooseExpressionActivity activity3 = RetakeChooseExpressionActivity.this;
            ActivityRetakeChooseExpressionBinding vb = (ActivityRetakeChooseExpressionBinding) activity3.getVb();
            int measuredWidth = vb.topBar.getMeasuredWidth();
            if (measuredWidth == 0) {
                measuredWidth = activity3.getResources().getDisplayMetrics().widthPixels;
            }
            int circleWith = measuredWidth;
            RetakeChooseExpressionViewModel vm = (RetakeChooseExpressionViewModel) activity3.getVm();
            MediaItem item = activity3.pageData;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(AppFilesDir.getOriginalImagePath(), options);
            String mOrgImagePath = AppFilesDir.getOriginalImagePath();
            int rotate = 0;
            if (mOrgImagePath != null && mOrgImagePath.length() != 0) {
                try {
                    int orientation = new ExifInterface(mOrgImagePath).getAttributeInt("Orientation", 1);
                    if (orientation == 3) {
                        rotate = 180;
                    } else if (orientation == 5) {
                        rotate = -90;
                    } else if (orientation == 6) {
                        rotate = 90;
                    } else if (orientation == 7) {
                        rotate = -270;
                    } else if (orientation == 8) {
                        rotate = 270;
                    }
                } catch (Throwable systemThrowable) {
                    Log.e("ImageUtils", "get image exit degree occur exception", systemThrowable);
                    rotate = 0;
                }
            }
            if (rotate == 90 || rotate == 270) {
                vm.columnCount = options.outHeight;
                vm.rowCount = options.outWidth;
            } else {
                vm.columnCount = options.outWidth;
                vm.rowCount = options.outHeight;
            }
            int hhhh = vm.rowCount;
            int wwww = vm.columnCount;
            float cardHeight = hhhh * 1.0f / wwww;
            Logger.log("RetakeChooseExpressionViewModel", "mOrgImageWidth:" + wwww + " mOrgImageHeight:" + hhhh + " rotate:" + cardHeight);
            float cardWidth = circleWith * 1.0f;
            vm.endX = (circleWith * 0.2777778f) / cardWidth;
            vm.endY = (circleWith * 0.3f) / cardWidth;
            Logger.log("RetakeChooseExpressionViewModel", "photoWith:" + vm.startX + " photoHeight:" + vm.startY);
            Glide.with(vm.appContext).load(item != null ? item.resolveUri() : null).override(vm.startX, vm.startY).into(vb.ivPhoto);
            vb.rlContainer.post(new ExpressionCardLayoutRunnable(vm, vb.rlContainer, vb.cardView, vb.photoLayout, circleWith, cardHeight, activity3, vb.bottomBgAnim, vb.fullContainer));
        }
    }
}
