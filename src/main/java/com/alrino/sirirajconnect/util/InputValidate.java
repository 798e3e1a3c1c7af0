/*
 * Provides stateless text checks for form input: email, password, numeric and citizen-id formats,
 * special characters, spaces and URLs, plus an EditText filter that keeps only single allowed
 * characters. Each method looks only at its argument.
 */
package com.alrino.sirirajconnect.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidate {

    public void setTextFiltersEvent(EditText edt) {
        edt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each edit's source text replaces the typed text. An empty return drops the edit,
                // so pasted multi-character text is rejected as a whole.
                return procNameFilters(source);
            }
        }});
    }


    private CharSequence procNameFilters(CharSequence input) {
        if (input.equals("")) {
            return input;
        }
        // Set to EMPTY IF CHARACTER CONTAINS ANY CHARACTER EXCEPT (
        // A-Z, a-z, Thai ฯ () ex. ก, ข , a, D ... and no numeric)
        else if (input.toString().matches("[^\b+0-9!\"#$\\u0E3F%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]")) {
            return input;
        } else {
            return "";
        }
    }

    public boolean isEmptyInput(String input) {
        // Only plain spaces are removed, so "   " counts as empty but a tab does not.
        String checked = input.replace(" ", ""); // remove spaceText
        if (checked.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEmailValid(String email) {
        String regExpn =
                "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*"
                        + "(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    public boolean isNumberOnly(String input) {
        boolean bRet = false;
        if (input.matches("[0-9]+")) {
            if (input.length() > 0)
                bRet = true;
        }
        return bRet;
    }

    /**
     * Checks only that the text is exactly 13 ASCII digits; no checksum is verified.
     */
    public boolean isCitizenId(String text) {
        boolean bRet = false;
        if (text.matches("[0-9]+")) {
            if (text.length() == 13)
                bRet = true;
        }
        return bRet;
    }

    /**
     * Needs 8 to 20 characters from letters, digits and the listed punctuation, with at least one
     * lowercase letter, one uppercase letter and one digit. "Abcdefg1" passes; "abcdefg1" fails
     * for lack of an uppercase letter.
     */
    public boolean isPasswordPatternValid(String pwd) {
        String PASSWORD_PATTERN =
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d!\"#$%&'()*+,-.\\/:;<=>?@\\[\\]\\\\^_`{|}~]{8,20}";

        // Compile regular expression to get the pattern
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.matches();
    }

    public boolean isNonSpecialCharacter(String text) {

        boolean bRet = false;
        if (text.matches("[^\b!\"#$\\u0E3F%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]")) {
            if (text.length() > 0)
                bRet = true;
        }
        return bRet;
    }

    /**
     * Returns true when the text holds any character other than ASCII letters and digits; an empty
     * string returns false.
     */
    public boolean isNonSpecialCharacterNew(String text){

        boolean bRet = false;
        if (!text.matches("^[a-zA-Z0-9]*$")) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * Returns true when the text contains at least one space character.
     */
    public boolean isNonWhiteSpace(String text) {

        boolean bRet = false;
        if(text.contains(" ")){
            bRet = true;
        }
        return bRet;
    }

    public boolean isWhiteSpace(String text) {

        boolean bRet = false;
        if (text.matches("\"^\\\\s*$\"")) {
            if (text.length() > 0)
                bRet = true;
        }
        return bRet;
    }

    public boolean isWebUrl(String text){
        return Patterns.WEB_URL.matcher(text).find();
    }
}
