/*
 * A TextSwitcher that cycles through a list of texts, sliding each new line in vertically.
 * setAnimTime installs this view as the factory and sets the animations, so it has to run before
 * setText, which needs the switcher's next view. setTextStillTime builds a main-thread handler
 * whose message 0 shows the next entry and reposts itself, and setTextList replaces the entries.
 * Size, color, typeface and fake bold come from attributes. They are applied when the switcher's
 * views are created and again each time text is set.
 */
package snap.ai.aiart.widget;

import fonts.FontLoader;

import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;

import common.FontHelper;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

import snap.ai.aiart.R;

public class VerticalMarqueeView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public static final int INITIAL_INDEX = 0;
    public Handler handler;

    public final Context context;
    /**
     * Text size in sp, also the upper bound for auto-sizing.
     */
    public float textSize = 20;
    /**
     * Padding in pixels on every side of each created TextView.
     */
    public final int padding = 5;
    public Typeface typeface;
    public final ArrayList<CharSequence> textList;
    public int textColor = Color.WHITE;
    public String fontPath = "";
    public boolean fakeBold = false;
    public int gravity = Gravity.CENTER;
    /**
     * Index of the last shown entry; -1 means none yet, so the first advance shows entry 0.
     */
    public int currentIndex = -1;
    /**
     * When false, advancing stops after the last entry.
     */
    public boolean loop = true;

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.textList = new ArrayList<>();
        // Defaults set before attributes are read: a color resource and a bundled font, which
        // attributes below may override.
        textColor = getResources().getColor(R.color.red_DD77);
        typeface = FontLoader.getFont(context, R.font.m_extra_bold);
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalMarquee);
        // VerticalMarquee index 0 is a font path, used only when typeface is null; index 1 turns
        // on fake bold.
        fontPath = array.getString(0);
        fakeBold = array.getBoolean(1, false);
        array.recycle();
        final int[] attrsArray = {
                android.R.attr.textSize, android.R.attr.textColor, android.R.attr.fontFamily
        };
        array = getContext().obtainStyledAttributes(attrs, attrsArray);
        if (array.hasValue(0)) {
            // The fallback is the current 20sp in pixels; the size read is converted back to sp by
            // dividing by scaledDensity, e.g. 60 px at scaledDensity 3 gives 20sp.
            int tempSize = array.getDimensionPixelSize(
                    0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            textSize,
                            getResources().getDisplayMetrics()
                    )
            );
            textSize = tempSize / getResources().getDisplayMetrics().scaledDensity;
        }

        if (array.hasValue(1)) {
            textColor = array.getColor(1, textColor);
        }
        if (array.hasValue(2)) {
            // A fontFamily resource id replaces the typeface; an id of 0 keeps the default.
            int fontId = array.getResourceId(2, 0);
            if (0 != fontId) {
                typeface = FontLoader.getFont(getContext(), fontId);
            }
        }
        array.recycle();
    }

    public int getGravity() {
        return gravity;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(context);
        tv.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                )
        );
        tv.setGravity(gravity);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        if (typeface != null) {
            tv.setTypeface(typeface);
        } else if (!TextUtils.isEmpty(fontPath)) {
            Typeface typeface1 = FontHelper.getTypeface(context, fontPath);
            tv.setTypeface(typeface1);
        }
        if (fakeBold) {
            tv.getPaint().setFakeBoldText(true);
        }
        // Type 1 turns on uniform auto-sizing; above 12sp the range is 12sp to textSize truncated
        // to whole sp in 1sp steps (unit 2 is sp), e.g. 20.7 gives 12 to 20.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, 1);

        int maxTextSize = (int) textSize;
        if (maxTextSize <= 12) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 12, (int) textSize, 1, 2);
            } else if (tv instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) tv).setAutoSizeTextTypeUniformWithConfiguration(
                        12, (int) textSize, 1, 2
                );
            }
        }
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item clicks are consumed without being dispatched.
            }
        });
        return tv;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * j is both the duration in ms and the vertical travel in pixels: with 500 the new line rises
     * from 500 px below over 500 ms while the old one moves 500 px down.
     */
    public void setAnimTime(long j) {
        setFactory(this);
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                0.0f, 0.0f, j, 0.0f
        );
        translateAnimation.setDuration(j);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        final TranslateAnimation animation2 = new TranslateAnimation(0.0f, 0.0f,
                0.0f, j
        );
        animation2.setDuration(j);
        animation2.setInterpolator(new AccelerateInterpolator());
        setInAnimation(translateAnimation);
        setOutAnimation(animation2);
    }

    public void setGravity(int i) {
        gravity = i;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    @Override
    public void setText(final CharSequence charSequence) {
        final TextView textView = (TextView) getNextView();
        if (typeface != null) {
            textView.setTypeface(typeface);
        } else if (!TextUtils.isEmpty(fontPath)) {
            Typeface typeface = FontHelper.getTypeface(context, fontPath);
            textView.setTypeface(typeface);
        }

        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);

        int maxTextSize = (int) textSize;
        if (maxTextSize <= 12) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 12, (int) textSize, 1, 2);
            } else if (textView instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(
                        12, (int) textSize, 1, 2
                );
            }
        }

        if (fakeBold) {
            textView.getPaint().setFakeBoldText(true);
        }
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        textView.setText(charSequence);
        showNext();
    }

    public void setTextList(ArrayList<CharSequence> arrayList) {
        textList.clear();
        textList.addAll(arrayList);
        // Resets the index so the next advance shows the first entry of the new list.
        currentIndex = -1;
    }

    /**
     * j is the pause in ms between advances. Message 0 shows the entry at the index modulo the
     * list size and reposts; message 1 cancels pending advances. Without loop, reposting stops
     * after the last index: with 3 entries, after index 2. An empty list shows nothing but keeps
     * reposting while loop is on.
     */
    public void setTextStillTime(final long j) {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                int i = message.what;
                if (i == 0) {
                    if (!textList.isEmpty()) {
                        currentIndex++;
                        setText(textList.get(currentIndex % textList.size()));
                    }
                    if (loop || currentIndex < textList.size() - 1) {
                        handler.sendEmptyMessageDelayed(0, j);
                        return;
                    }
                    handler.removeMessages(0);
                    return;
                }
                if (i != 1) {
                    return;
                }
                handler.removeMessages(0);
            }
        };
    }

    public interface OnItemClickListener {
    }
}
