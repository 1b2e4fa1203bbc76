/*
 * Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android): the
 * library is not served here. Written from the app's calls: it formats the field's text as the
 * mask says and reports the formatted and the extracted value. Mask syntax as the app uses it:
 * inside [] each character is a slot (0 digit, 9 optional digit, A letter, a optional letter,
 * _ letter or digit, - optional letter or digit); inside {} characters are fixed and kept in the
 * extracted value; any other character is fixed and shown only. Members: only those the app calls.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told the value after every change of the field's text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<Mask> masks = new ArrayList<>();
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean deleting;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, List<?> customNotations,
                                     AffinityCalculationStrategy affinityCalculationStrategy, boolean autocomplete,
                                     boolean autoskip, EditText field, TextWatcher listener,
                                     ValueListener valueListener, boolean rightToLeft) {
        // This stub ignores the customNotations, affinityCalculationStrategy, autoskip and
        // rightToLeft arguments. The library uses each of them: for custom slot characters, the
        // strategy it picks a mask by, skipping fixed characters on deletion, and right-to-left
        // masks. Here the only slot characters are the built-in ones, masks fill left to right,
        // and the mask is picked by how many characters of the text it takes in.
        masks.add(new Mask(primaryFormat));
        for (String format : affineFormats) {
            masks.add(new Mask(format));
        }
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    /** Puts a listener for the format on the field, as its text watcher and focus listener. */
    public static MaskedTextChangedListener installOn(EditText editText, String primaryFormat, ValueListener valueListener) {
        MaskedTextChangedListener maskedListener = new MaskedTextChangedListener(primaryFormat, Collections.<String>emptyList(),
                Collections.emptyList(), AffinityCalculationStrategy.WHOLE_STRING, true, false, editText, null,
                valueListener, false);
        editText.addTextChangedListener(maskedListener);
        editText.setOnFocusChangeListener(maskedListener);
        return maskedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) {
            deleting = before > 0 && count == 0;
        }
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (formatting) {
            return;
        }
        Result result = apply(edit.toString(), autocomplete && !deleting);
        formatting = true;
        if (!result.formatted.equals(edit.toString())) {
            edit.replace(0, edit.length(), result.formatted);
        }
        // In this stub the caret always goes to the end of the formatted text, wherever the edit
        // was made. The library places it from the caret position of the edit instead.
        field.setSelection(Math.min(result.formatted.length(), field.length()));
        formatting = false;
        if (listener != null) {
            listener.afterTextChanged(edit);
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    /** With autocomplete on, a focused field shows the fixed characters that open the mask. */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!autocomplete || !hasFocus) {
            return;
        }
        String text = field.getText() == null ? "" : field.getText().toString();
        Result result = apply(text, true);
        formatting = true;
        field.setText(result.formatted);
        field.setSelection(result.formatted.length());
        formatting = false;
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    /** The mask that takes in the most of the text wins; the primary one on a tie. */
    private Result apply(String text, boolean complete) {
        Result best = null;
        for (Mask mask : masks) {
            Result result = mask.apply(text, complete);
            if (best == null || result.taken > best.taken) {
                best = result;
            }
        }
        return best;
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;
        final int taken;

        Result(String formatted, String extracted, boolean complete, int taken) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
            this.taken = taken;
        }
    }

    private static final class Mask {
        private static final int FIXED = 0;
        private static final int FIXED_EXTRACTED = 1;
        private static final int SLOT = 2;

        private final List<int[]> elements = new ArrayList<>();

        Mask(String format) {
            int mode = FIXED;
            for (int i = 0; i < format.length(); i++) {
                char c = format.charAt(i);
                if (c == '[' && mode == FIXED) {
                    mode = SLOT;
                } else if (c == ']' && mode == SLOT) {
                    mode = FIXED;
                } else if (c == '{' && mode == FIXED) {
                    mode = FIXED_EXTRACTED;
                } else if (c == '}' && mode == FIXED_EXTRACTED) {
                    mode = FIXED;
                } else if (c == '\\' && i + 1 < format.length()) {
                    elements.add(new int[]{mode == SLOT ? FIXED : mode, format.charAt(++i)});
                } else {
                    elements.add(new int[]{mode, c});
                }
            }
        }

        Result apply(String text, boolean autocomplete) {
            StringBuilder formatted = new StringBuilder();
            StringBuilder extracted = new StringBuilder();
            int i = 0;
            int taken = 0;
            boolean complete = true;
            for (int[] element : elements) {
                char c = (char) element[1];
                if (element[0] == SLOT) {
                    boolean optional = c == '9' || c == 'a' || c == '-';
                    if (!optional) {
                        while (i < text.length() && !fits(c, text.charAt(i))) {
                            i++;
                        }
                    }
                    if (i < text.length() && fits(c, text.charAt(i))) {
                        formatted.append(text.charAt(i));
                        extracted.append(text.charAt(i));
                        i++;
                        taken++;
                    } else if (!optional) {
                        complete = false;
                        break;
                    }
                } else {
                    if (i >= text.length() && !autocomplete) {
                        complete = complete && onlyFixedLeft(element);
                        break;
                    }
                    if (i < text.length() && text.charAt(i) == c) {
                        i++;
                        taken++;
                    }
                    formatted.append(c);
                    if (element[0] == FIXED_EXTRACTED) {
                        extracted.append(c);
                    }
                }
            }
            return new Result(formatted.toString(), extracted.toString(), complete, taken);
        }

        /** True when no mandatory slot comes at or after the element. */
        private boolean onlyFixedLeft(int[] from) {
            for (int k = elements.indexOf(from); k < elements.size(); k++) {
                int[] element = elements.get(k);
                char c = (char) element[1];
                if (element[0] == SLOT && c != '9' && c != 'a' && c != '-') {
                    return false;
                }
            }
            return true;
        }

        private static boolean fits(char slot, char c) {
            switch (slot) {
                case '0':
                case '9':
                    return Character.isDigit(c);
                case 'A':
                case 'a':
                    return Character.isLetter(c);
                default:
                    return Character.isLetterOrDigit(c);
            }
        }
    }
}
