/*
 * Stand-in for carbon.widget.ConstraintLayout from the Carbon library (tk.zielony:carbon), which no
 * registry here serves. Written from how this app uses it: view bindings declare it as a field
 * type and layouts inflate it, so it only needs the three standard view constructors. It adds
 * none of Carbon's shadow, corner or ripple features to the androidx ConstraintLayout.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
