/*
 * Holds one row of linear terms: an optional left-hand variable, a constant, and the coefficients
 * of other variables, kept in a LinkedRowVariables built on the cache passed in. toString prints
 * the row as variable = constant + terms. The create methods fill the row from three variables and
 * an integer offset. setVariable solves the row for a chosen variable by dividing through by its
 * coefficient. substitute and updateFromRow fold a known value or another row into this one, and
 * when a row is left with no terms, it sets isSimple and flag b on the system passed in.
 */
package app.pool;

import java.util.ArrayList;

import com.mbridge.msdk.playercommon.a_2;

import app.gesture.CommonUtils;

import g4.h_2;

import app.pool.d_2;
import app.pool.i_2;

public class LinearRow {
    public final ArrayList variableList = new ArrayList();
    public boolean isSimple = false;
    /**
     * Coefficients of the row's terms; every create, solve and substitute method reads and writes
     * through this.
     */
    public RowVariables linkedVariables;
    /**
     * Null until setVariable picks one. isEmpty and toString treat null as having no left-hand
     * variable, and toString prints "0" in its place.
     */
    public i_2 variable = null;
    public float constantValue = 0.0f;

    public LinearRow(h_2 cache) {
        this.linkedVariables = new LinkedRowVariables(this, cache);
    }

    public final void addSingleError(d_2 linearSystem, int index) {
        this.linkedVariables.add(linearSystem.j(index), 1.0f);
        this.linkedVariables.add(linearSystem.j(index), -1.0f);
    }

    public final void createRowGreaterThan(i_2 solverVariable, i_2 solverVariable2,
                                           i_2 solverVariable3, int i) {
        boolean unrestrictedName = false;
        // A nonzero offset is stored as its absolute value, and a negative one flips every sign
        // instead. Example: i = 5 gives constant 5 with coefficients -1, +1, +1, while i = -5
        // gives constant 5 with +1, -1, -1. For i = 0 the constant is left as it was.
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                unrestrictedName = true;
            }
            this.constantValue = (float) i;
        }
        if (!unrestrictedName) {
            this.linkedVariables.add(solverVariable, -1.0f);
            this.linkedVariables.add(solverVariable2, 1.0f);
            this.linkedVariables.add(solverVariable3, 1.0f);
            return;
        }
        this.linkedVariables.add(solverVariable, 1.0f);
        this.linkedVariables.add(solverVariable2, -1.0f);
        this.linkedVariables.add(solverVariable3, -1.0f);
    }

    /**
     * Uses the same sign handling as createRowGreaterThan, but the third variable's coefficient
     * has the opposite sign: i = 3 gives -1, +1, -1, and i = -3 gives +1, -1, +1.
     */
    public final void createRowLowerThan(i_2 solverVariable, i_2 solverVariable2,
                                         i_2 solverVariable3, int i) {
        boolean unrestrictedName = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                unrestrictedName = true;
            }
            this.constantValue = (float) i;
        }
        if (!unrestrictedName) {
            this.linkedVariables.add(solverVariable, -1.0f);
            this.linkedVariables.add(solverVariable2, 1.0f);
            this.linkedVariables.add(solverVariable3, -1.0f);
            return;
        }
        this.linkedVariables.add(solverVariable, 1.0f);
        this.linkedVariables.add(solverVariable2, -1.0f);
        this.linkedVariables.add(solverVariable3, 1.0f);
    }

    /**
     * Looks for the most negative coefficient among variables whose l field is 3 or 4, skipping
     * solverVariable and any variable whose b index is marked in excluded. A null excluded array
     * skips that check. Example: qualifying coefficients of -0.5 and -2 pick the -2 variable.
     * Returns null when no coefficient qualifies.
     */
    public final i_2 findPivotCandidate(boolean[] excluded, i_2 solverVariable) {
        int n = this.linkedVariables.size();
        i_2 solverVariable3 = null;
        float f = 0.0f;
        for (int i = 0; i < n; i++) {
            float valueAt = this.linkedVariables.getValueAt(i);
            if (valueAt < 0.0f) {
                i_2 variable = this.linkedVariables.getVariable(i);
                if ((excluded == null || !excluded[variable.b]) && variable != solverVariable) {
                    int type = variable.l;
                    // The strict comparison keeps the first variable found when two coefficients
                    // tie.
                    if ((type == 3 || type == 4) && valueAt < f) {
                        f = valueAt;
                        solverVariable3 = variable;
                    }
                }
            }
        }
        return solverVariable3;
    }

    public i_2 getPivotCandidate(boolean[] excluded) {
        return findPivotCandidate(excluded, null);
    }

    /**
     * True only when all three parts are blank; a row with only a constant is not empty.
     */
    public boolean isEmpty() {
        return this.variable == null && this.constantValue == 0.0f && this.linkedVariables.size() == 0;
    }

    /**
     * Solves the row for solverVariable. Any previous variable is first moved back into the terms
     * with coefficient -1, and its c field is set to -1. The new variable's coefficient is then
     * removed and negated to give f, and the constant and the remaining terms are divided by f.
     * Example: a coefficient of -2 gives f = 2, so a constant of 6 becomes 3.
     */
    public final void setVariable(i_2 solverVariable) {
        i_2 solverVariable2 = this.variable;
        if (solverVariable2 != null) {
            this.linkedVariables.add(solverVariable2, -1.0f);
            this.variable.c = -1;
            this.variable = null;
        }
        float f = this.linkedVariables.removeVariable(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        // An f of exactly 1 would leave every value unchanged, so the division is skipped.
        if (f == 1.0f) {
            return;
        }
        this.constantValue /= f;
        this.linkedVariables.divide(f);
    }

    /**
     * Acts only when the variable's f flag is set. Its e value times its coefficient here is added
     * to the constant, and then the term is removed. Example: coefficient 2 and e of 3 add 6.
     * Unlike updateFromRow, the simple check below does not require this row to have a variable.
     */
    public final void substitute(d_2 linearSystem, i_2 solverVariable, boolean removeFromRow) {
        if (solverVariable != null && solverVariable.f) {
            float value = this.linkedVariables.getValue(solverVariable);
            this.constantValue += solverVariable.e * value;
            this.linkedVariables.removeVariable(solverVariable, removeFromRow);
            if (removeFromRow) {
                solverVariable.b(this);
            }
            if (this.linkedVariables.size() == 0) {
                this.isSimple = true;
                linearSystem.b = true;
            }
        }
    }

    @Override
    public String toString() {
        // Zero terms are left out, a coefficient of 1 is not printed, and signs become separators.
        // Example: variable x, constant 2, y at -3 and z at 1 print as x = 2.0 - 3.0 y + z. A row
        // with nothing to print on the right ends in 0.0.
        String str = this.variable == null ? "0" : "" + this.variable;
        str = CommonUtils.concat(str, " = ");
        boolean hasTerms = false;
        float f = this.constantValue;
        if (f != 0.0f) {
            str = a_2.j(str).append(this.constantValue).toString();
            hasTerms = true;
        }
        int n = this.linkedVariables.size();
        for (int i = 0; i < n; i++) {
            i_2 variable = this.linkedVariables.getVariable(i);
            if (variable != null) {
                float valueAt = this.linkedVariables.getValueAt(i);
                if (valueAt != 0.0f) {
                    String solverVariable = variable.toString();
                    if (hasTerms) {
                        if (valueAt > 0.0f) {
                            str = CommonUtils.concat(str, " + ");
                        } else {
                            str = CommonUtils.concat(str, " - ");
                            valueAt *= -1.0f;
                        }
                    } else if (valueAt < 0.0f) {
                        str = CommonUtils.concat(str, "- ");
                        valueAt *= -1.0f;
                    }
                    if (valueAt == 1.0f) {
                        str = CommonUtils.concat(str, solverVariable);
                    } else {
                        str = str + valueAt + " " + solverVariable;
                    }
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? CommonUtils.concat(str, "0.0") : str;
    }

    /**
     * Replaces linearRow's variable in this row with linearRow's terms, scaled by that variable's
     * coefficient here, and adds the same multiple of linearRow's constant. Example: a coefficient
     * of 2 and a constant of 4 there add 8 here. linearRow must have its variable set, because
     * substituteRow reads it, and so does the call below when removeFromRow is true.
     */
    public void updateFromRow(d_2 linearSystem, LinearRow linearRow, boolean removeFromRow) {
        float substituteRow = this.linkedVariables.substituteRow(linearRow, removeFromRow);
        this.constantValue += linearRow.constantValue * substituteRow;
        if (removeFromRow) {
            linearRow.variable.b(this);
        }
        if (this.variable != null && this.linkedVariables.size() == 0) {
            this.isSimple = true;
            linearSystem.b = true;
        }
    }
}
