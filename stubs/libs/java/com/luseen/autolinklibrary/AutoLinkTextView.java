/*
 * Stand-in for AutoLinkTextView from the AutoLinkTextView library (com.luseen.autolinklibrary),
 * which no registry here serves. Written from how this app calls it, with only the members the
 * app uses. setAutoLinkText finds e-mail addresses, URLs and phone numbers (android.util.Patterns
 * EMAIL_ADDRESS, WEB_URL and PHONE, only for the modes added) and shows the text with a
 * ClickableSpan on each match. A span is drawn in its mode's colour, underlined only after
 * enableUnderLine(), and on a tap calls the listener with the mode and the matched text. As in
 * the library, addAutoLinkMode replaces the earlier modes, link colours default to red, and a
 * phone match must be longer than 8 characters. Matches that overlap an earlier one are skipped,
 * checking e-mail first, then URL, then phone. Hashtag, mention and custom modes find nothing.
 */
package com.luseen.autolinklibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoLinkTextView extends AppCompatTextView {

    private static final int MIN_PHONE_NUMBER_LENGTH = 8;

    private final EnumSet<AutoLinkMode> modes = EnumSet.noneOf(AutoLinkMode.class);
    private int urlModeColor = Color.RED;
    private int emailModeColor = Color.RED;
    private int phoneModeColor = Color.RED;
    private boolean underLine = false;
    private String autoLinkText;
    private AutoLinkOnClickListener autoLinkOnClickListener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        modes.clear();
        for (AutoLinkMode mode : autoLinkModes) {
            modes.add(mode);
        }
    }

    public void setUrlModeColor(int color) {
        urlModeColor = color;
    }

    public void setEmailModeColor(int color) {
        emailModeColor = color;
    }

    public void setPhoneModeColor(int color) {
        phoneModeColor = color;
    }

    public void enableUnderLine() {
        underLine = true;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        autoLinkOnClickListener = listener;
    }

    public String getAutoLinkText() {
        return autoLinkText;
    }

    public void setAutoLinkText(String text) {
        autoLinkText = text;
        String source = text == null ? "" : text;
        SpannableString spannable = new SpannableString(source);
        List<int[]> taken = new ArrayList<>();
        addSpans(spannable, source, AutoLinkMode.MODE_EMAIL, Patterns.EMAIL_ADDRESS, taken);
        addSpans(spannable, source, AutoLinkMode.MODE_URL, Patterns.WEB_URL, taken);
        addSpans(spannable, source, AutoLinkMode.MODE_PHONE, Patterns.PHONE, taken);
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable);
    }

    private void addSpans(SpannableString spannable, String source, AutoLinkMode mode,
                          Pattern pattern, List<int[]> taken) {
        if (!modes.contains(mode)) {
            return;
        }
        Matcher matcher = pattern.matcher(source);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (mode == AutoLinkMode.MODE_PHONE && end - start <= MIN_PHONE_NUMBER_LENGTH) {
                continue;
            }
            boolean overlaps = false;
            for (int[] range : taken) {
                if (start < range[1] && end > range[0]) {
                    overlaps = true;
                    break;
                }
            }
            if (overlaps) {
                continue;
            }
            taken.add(new int[] {start, end});
            spannable.setSpan(new LinkSpan(mode, matcher.group()), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private int colorFor(AutoLinkMode mode) {
        switch (mode) {
            case MODE_URL:
                return urlModeColor;
            case MODE_EMAIL:
                return emailModeColor;
            default:
                return phoneModeColor;
        }
    }

    private final class LinkSpan extends ClickableSpan {
        private final AutoLinkMode mode;
        private final String matchedText;

        LinkSpan(AutoLinkMode mode, String matchedText) {
            this.mode = mode;
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(View widget) {
            if (autoLinkOnClickListener != null) {
                autoLinkOnClickListener.onAutoLinkTextClick(mode, matchedText);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorFor(mode));
            ds.setUnderlineText(underLine);
        }
    }
}
