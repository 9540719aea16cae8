// Stand-in for OtpView (com.mukesh), served by no registry: only the members this app calls.
package com.mukesh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

/**
 * An edit text of itemCount characters (layout attribute app:itemCount, default 4) that tells its
 * OnOtpCompletionListener the text each time it becomes full. The item background is drawn
 * behind the whole field.
 */
public class OtpView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 4;

    private final int itemCount;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemCount = itemCount(attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    private static int itemCount(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("itemCount".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeIntValue(i, DEFAULT_ITEM_COUNT);
                }
            }
        }
        return DEFAULT_ITEM_COUNT;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        otpCompletionListener = listener;
    }

    public void setItemBackground(Drawable background) {
        setBackground(background);
    }

    public void setItemBackgroundResources(int resId) {
        setItemBackground(resId == 0 ? null : ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // itemCount is still 0 while the super constructor sets the initial text
        if (otpCompletionListener != null && itemCount > 0 && text.length() == itemCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
