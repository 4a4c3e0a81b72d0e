/*
 * Keeps two numeric text fields in step through a fixed ratio. When the user edits one field,
 * onTextChanged parses its integer, scales it by ratio, writes the result into the linked field
 * and reports the pair to valueListener. Before writing, the editing field raises its partner's
 * updating flag, so the partner's own onTextChanged does not mirror the value back, and it lowers
 * the flag afterwards. Clearing a field clears its partner and calls clearListener.
 */
package myfiles.filemanager.fileexplorer.cleaner.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import logging.Logger2;

import providers.ValuePairListener;
import providers.ValueProvider;

public final class LinkedEditText extends AppCompatEditText {
    /**
     * Partner that receives the scaled value; while it is null, edits are not mirrored.
     */
    public LinkedEditText linkedView;
    public boolean updating;
    public float ratio;
    /**
     * Picks the scaling direction: an inverse field multiplies by ratio, the other divides by it.
     */
    public boolean inverse;
    public ValuePairListener valueListener;
    public ValueProvider clearListener;
    public LinkedEditText(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int i1, int i2) {
        super.onTextChanged(text, i, i1, i2);
        // Mirror the value into the linked field; the flag stops the linked field from echoing it back
        if (!this.updating) {
            LinkedEditText linked = linkedView;
            if (linked != null) {
                // Raised before any write so the partner's onTextChanged returns at once; both
                // parse-failure returns lower it again, as does the end of the method.
                linked.updating = true;
                boolean empty;
                if (inverse) {
                    if (text != null && text.length() != 0) empty = false; else empty = true;
                    if (empty) {
                        TextView view = linkedView;
                        if (view != null) {
                            view.setText("");
                        }

                        ValueProvider provider = clearListener;
                        if (provider != null) {
                            provider.get();
                        }
                    } else {
                        int value;
                        try {
                            // Text that is not a plain int, such as "12a" or a number beyond the
                            // int range, throws here, and the partner keeps its old text.
                            value = Integer.parseInt(text.toString());
                        } catch (NumberFormatException e) {
                            linked.updating = false;
                            return;
                        }
                        // The cast truncates: with ratio 1.5, typing 5 gives 7.5, which is shown
                        // as 7.
                        int linkedValue = (int)((float)value * ratio);

                        linked = linkedView;
                        // Writes only when the partner's text differs. A null partner gives the
                        // string "null", which never matches a number.
                        if (!String.valueOf(linked != null ? linked.getText() : null).equals(String.valueOf(linkedValue))) {
                            ValuePairListener listener = valueListener;
                            if (listener != null) {
                                // The listener always receives (base, base times ratio); in
                                // inverse mode this field holds the base.
                                listener.onValues(value, linkedValue);
                            }

                            Logger2.log(new Object[0]);

                            TextView view = linkedView;
                            if (view != null) {
                                view.setText(String.valueOf(linkedValue));
                            }
                        }
                    }
                } else {
                    if (text != null && text.length() != 0) empty = false; else empty = true;
                    if (empty) {
                        TextView view = linkedView;
                        if (view != null) {
                            view.setText("");
                        }

                        ValueProvider provider = clearListener;
                        if (provider != null) {
                            provider.get();
                        }
                    } else {
                        int value;
                        try {
                            value = Integer.parseInt(text.toString());
                        } catch (NumberFormatException e) {
                            linked.updating = false;
                            return;
                        }
                        // With ratio 2, typing 10 here shows 5 in the partner, and the listener
                        // receives (5, 10), the same pair as when 5 is typed in the inverse field.
                        int linkedValue = (int)((float)value / ratio);

                        linked = linkedView;
                        if (!String.valueOf(linked != null ? linked.getText() : null).equals(String.valueOf(linkedValue))) {
                            ValuePairListener listener = valueListener;
                            if (listener != null) {
                                listener.onValues(linkedValue, value);
                            }
                            Logger2.log(new Object[0]);
                            TextView view = linkedView;
                            if (view != null) {
                                view.setText(String.valueOf(linkedValue));
                            }
                        }
                    }
                }

                linked = linkedView;
                if (linked != null) {
                    // Lowering the flag lets later user edits in the partner mirror back into this
                    // field.
                    linked.updating = false;
                }

            }
        }
    }

}
