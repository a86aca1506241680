/*
 * Keeps a phone number field formatted for one dial code while the user edits it. afterTextChanged
 * runs formatNumber on the whole field, writes the result back and puts the cursor behind the same
 * count of digits as before. formatNumber prepends "+" and the dial code, feeds every
 * non-separator character to a PhoneFormatter, then cuts the dial code off again. The selfEditing
 * flag makes the callbacks fired by that write-back do nothing. Typing or deleting a separator by
 * hand sets userTyping, which stops formatting until the field is empty.
 */
package app.phone.format;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import phonenumber.PhoneFormatter;
import phonenumber.PhoneNumberHelper;

/**
 * Formats a phone number field as the user types, using the given region and dial code.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    public PhoneFormatter formatter;
    public Editable lastEditable = null;
    public int countryCode;
    /**
     * True while the user formats by hand; afterTextChanged then leaves the text alone and only
     * resets this when the field becomes empty.
     */
    public boolean userTyping;
    /**
     * Set around the watcher's own replace call so the nested TextWatcher callbacks it triggers
     * are ignored.
     */
    public boolean selfEditing = false;
    public boolean initializing = false;
    public boolean allowLeadingZero;

    /**
     * @param context          used to get the {@link PhoneNumberHelper}
     * @param countryCode      region code handed to the formatter
     * @param countryCodeValue numeric dial code without the '+'
     * @param allowLeadingZero true to prepend the dial code even when the input starts with '0'
     */
    public PhoneNumberTextWatcher(Context context, String countryCode, int countryCodeValue, boolean allowLeadingZero) {
        if (countryCode == null || countryCode.length() == 0) {
            throw new IllegalArgumentException();
        }

        PhoneNumberHelper pnh = PhoneNumberHelper.getInstance(context);

        this.countryCode = countryCodeValue;
        formatter = new PhoneFormatter(pnh, countryCode);
        formatter.clear();

        if (lastEditable != null) {
            initializing = true;
            String s = PhoneNumberHelper.normalize(lastEditable);
            lastEditable.replace(0, lastEditable.length(), s, 0, s.length());
            initializing = false;
        }
        this.allowLeadingZero = allowLeadingZero;
    }

    public final String formatNumber(CharSequence text) {
        formatter.clear();

        String prefix = "+" + countryCode;

        // The dial code is added unless allowLeadingZero is false and the input is empty or starts
        // with '0', so a local number beginning with '0' is formatted without it.
        if (allowLeadingZero || text.length() > 0 && text.charAt(0) != '0') {
            text = prefix + text;
        }

        String out = "";
        char last = '\0';
        // Each non-separator waits in last and is fed when the next one appears, and the final one
        // is fed after the loop, so every digit goes in once and in order while out keeps the
        // formatter's latest result; separators already in the text are skipped.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (last != '\0') {
                    out = formatter.inputDigit(last);
                }
                last = ch;
            }
        }
        if (last != '\0') {
            out = formatter.inputDigit(last);
        }
        out = out.trim();
        // Strip the dial code that was prepended for formatting
        if (allowLeadingZero || text.length() == 0 || text.charAt(0) != '0') {
            if (out.length() > prefix.length()) {
                if (out.charAt(prefix.length()) == ' ') {
                    out = out.substring(prefix.length() + 1);
                } else {
                    out = out.substring(prefix.length());
                }
            } else {
                out = "";
            }
        }
        return TextUtils.isEmpty(out) ? "" : out;
    }

    @Override
    public final synchronized void afterTextChanged(Editable s) {
        // The mode ends only when an edit leaves the field empty; until then the text stays as
        // typed.
        if (userTyping) {
            userTyping = !(s.length() == 0);
            return;
        }
        if (selfEditing) {
            return;
        }

        int selectionStart = Selection.getSelectionEnd(s);
        boolean isAtEnd = selectionStart == s.length();

        String last = formatNumber(s);
        if (!last.equals(s.toString())) {
            if (!isAtEnd) {
                int nonSeparators = 0;
                for (int i = 0; i < s.length() && i < selectionStart; i++) {
                    if (PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                        nonSeparators++;
                    }
                }

                // Put the cursor behind the same number of digits in the formatted text
                selectionStart = 0;
                int nonSeparatorCount = 0;
                boolean found = false;
                // The loop stops at the first index where the count is matched. Example: five
                // digits before the cursor and formatted text "7911 12": indices 0 to 3 count
                // four, the space adds none, index 5 makes five, so the cursor lands at 6. If the
                // index runs off the end first, the cursor goes to 0.
                while (selectionStart < last.length()) {
                    if (nonSeparatorCount == nonSeparators) {
                        found = true;
                        break;
                    }
                    if (PhoneNumberUtils.isNonSeparator(last.charAt(selectionStart))) {
                        nonSeparatorCount++;
                    }
                    selectionStart++;
                }
                if (!found) {
                    selectionStart = 0;
                }
            } else {
                selectionStart = last.length();
            }
        }

        if (!isAtEnd) {
            // Steps back over separators just left of the cursor, never below index 1, so it sits
            // right after a digit; a cursor at the end is not moved.
            while (selectionStart > 1 && !PhoneNumberUtils.isNonSeparator(last.charAt(selectionStart - 1))) {
                selectionStart--;
            }
        }

        try {
            // The text is swapped in one replace while selfEditing is set, and the selection is
            // applied only afterwards because the index refers to the new text.
            selfEditing = true;
            s.replace(0, s.length(), last, 0, last.length());
            selfEditing = false;
            lastEditable = s;
            Selection.setSelection(s, selectionStart);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Removing a separator by hand stops formatting until the field is cleared
        if (!selfEditing && !userTyping && count > 0) {
            // A character that isNonSeparator rejects, such as a space or '-', counts as a
            // separator; digits and dial characters such as '+' do not.
            boolean separatorFound = false;
            for (int i = start; i < start + count; i++) {
                if (PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    continue;
                }
                separatorFound = true;
                break;
            }
            if (separatorFound && !initializing) {
                userTyping = true;
                formatter.clear();
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Inserting a separator by hand stops formatting until the field is cleared
        if (!selfEditing && !userTyping && count > 0) {
            boolean separatorFound = false;
            // Pasting "+44 7911" contains a space, so it also switches to hand formatting.
            for (int i = start; i < start + count; i++) {
                if (PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                    continue;
                }
                separatorFound = true;
                break;
            }
            if (separatorFound) {
                userTyping = true;
                formatter.clear();
            }
        }
    }
}
