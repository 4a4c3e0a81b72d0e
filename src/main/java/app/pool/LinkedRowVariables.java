/*
 * Stores the coefficients of one row as a singly linked list threaded through three parallel
 * arrays, kept in ascending order of each variable's b index. head starts the chain, nextIndices
 * links it, and -1 ends it. tail and isFull decide where the next slot comes from; slots marked -1
 * are reused, and all three arrays double when no slot is free. add overwrites a coefficient,
 * while addVariable sums into it and drops near-zero results. Variables are read back from the
 * cache's e array by the stored index, and every walk also stops after count nodes.
 */
package app.pool;

import java.util.Arrays;

import com.mbridge.msdk.playercommon.a_2;

import app.gesture.CommonUtils;

import g4.h_2;

import app.pool.i_2;

public final class LinkedRowVariables implements RowVariables {
    public final LinearRow row;
    public final h_2 variableCache;
    /**
     * Number of live nodes. Each walk stops after this many steps even if the chain has not
     * reached -1.
     */
    public int count = 0;
    /**
     * Length of the three arrays; it doubles for all three together when they run out.
     */
    public int capacity = 8;
    public int[] variableIds = new int[8];
    public int[] nextIndices = new int[8];
    public float[] constants = new float[8];
    /**
     * -1 means the list is empty, and the next add then writes slot 0.
     */
    public int head = -1;
    /**
     * While isFull is false, tail is the last slot handed out and tail + 1 is the next one. Once
     * the list is full, a removal points tail at the slot it freed.
     */
    public int tail = -1;
    public boolean isFull = false;

    public LinkedRowVariables(LinearRow linearRow, h_2 cache) {
        this.row = linearRow;
        this.variableCache = cache;
    }

    /**
     * Sets the coefficient of solverVariable to value, replacing any existing coefficient rather
     * than summing. A value of exactly 0 removes the term instead.
     */
    @Override
    public final void add(i_2 solverVariable, float value) {
        if (value == 0.0f) {
            removeVariable(solverVariable, true);
            return;
        }
        int index = head;
        if (index == -1) {
            head = 0;
            constants[0] = value;
            variableIds[0] = solverVariable.b;
            nextIndices[0] = -1;
            solverVariable.k++;
            solverVariable.a(row);
            count++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int prevIndex = -1;
        int currIndex = index;
        int i = 0;
        // Walks the sorted chain. prevIndex ends at the last node with a smaller index, and the
        // new node is spliced in after it. Example: ids 2 -> 5 -> 9 and a new id of 7 leave
        // prevIndex at 5, giving 2 -> 5 -> 7 -> 9.
        while (currIndex != -1 && i < this.count) {
            if (variableIds[currIndex] == solverVariable.b) {
                constants[currIndex] = value;
                return;
            }
            if (variableIds[currIndex] < solverVariable.b) {
                prevIndex = currIndex;
            }
            currIndex = nextIndices[currIndex];
            i++;
        }
        // Slot choice: the slot after tail while the list is not full; when full, tail itself if
        // it was freed, otherwise a scan for any -1 slot; if none is found, the arrays double and
        // the new node takes the first new slot. Example: eight live nodes in capacity 8 gives
        // slot 8 in arrays of length 16.
        int nextVariableIndex = tail + 1;
        if (isFull) {
            if (variableIds[tail] != -1) {
                nextVariableIndex = variableIds.length;
            } else {
                nextVariableIndex = tail;
            }
        }
        if (nextVariableIndex >= variableIds.length && this.count < variableIds.length) {
            int j = 0;
            while (true) {
                if (j >= variableIds.length) {
                    break;
                }
                if (variableIds[j] == -1) {
                    nextVariableIndex = j;
                    break;
                }
                j++;
            }
        }
        if (nextVariableIndex >= variableIds.length) {
            nextVariableIndex = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = nextVariableIndex - 1;
            constants = Arrays.copyOf(constants, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[nextVariableIndex] = solverVariable.b;
        constants[nextVariableIndex] = value;
        // No node has a smaller index, so the new node becomes head.
        if (prevIndex != -1) {
            nextIndices[nextVariableIndex] = nextIndices[prevIndex];
            nextIndices[prevIndex] = nextVariableIndex;
        } else {
            nextIndices[nextVariableIndex] = head;
            head = nextVariableIndex;
        }
        // Each new node increments k on its variable and calls a(row) on it. removeVariable and
        // the zeroing path in addVariable decrement k to match.
        solverVariable.k++;
        solverVariable.a(row);
        this.count++;
        if (!isFull) {
            tail++;
        }
        if (this.count >= variableIds.length) {
            isFull = true;
        }
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Adds value to any existing coefficient instead of replacing it. Increments whose magnitude
     * is below 0.001 are ignored entirely, and a sum that lands inside that band is set to 0 and
     * its node unlinked. Example: an existing 0.5 plus -0.4995 gives 0.0005, which becomes 0 and
     * removes the term.
     */
    @Override
    public final void addVariable(i_2 variable, float value, boolean removeFromRow) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int index = head;
        if (index == -1) {
            head = 0;
            constants[0] = value;
            variableIds[0] = variable.b;
            nextIndices[0] = -1;
            variable.k++;
            variable.a(row);
            count++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        int current = index;
        int i = 0;
        while (current != -1 && i < this.count) {
            if (variableIds[current] == variable.b) {
                constants[current] += value;
                if (constants[current] > -0.001f && constants[current] < 0.001f) {
                    constants[current] = 0.0f;
                }
                if (constants[current] == 0.0f) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (removeFromRow) {
                        variable.b(row);
                    }
                    if (isFull) {
                        tail = current;
                    }
                    variable.k--;
                    count--;
                }
                return;
            }
            if (variableIds[current] < variable.b) {
                previous = current;
            }
            current = nextIndices[current];
            i++;
        }
        int nextVariableIndex = tail + 1;
        if (isFull) {
            if (variableIds[tail] != -1) {
                nextVariableIndex = variableIds.length;
            } else {
                nextVariableIndex = tail;
            }
        }
        if (nextVariableIndex >= variableIds.length && this.count < variableIds.length) {
            int j = 0;
            while (true) {
                if (j >= variableIds.length) {
                    break;
                }
                if (variableIds[j] == -1) {
                    nextVariableIndex = j;
                    break;
                }
                j++;
            }
        }
        if (nextVariableIndex >= variableIds.length) {
            nextVariableIndex = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = nextVariableIndex - 1;
            constants = Arrays.copyOf(constants, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[nextVariableIndex] = variable.b;
        constants[nextVariableIndex] = value;
        if (previous != -1) {
            nextIndices[nextVariableIndex] = nextIndices[previous];
            nextIndices[previous] = nextVariableIndex;
        } else {
            nextIndices[nextVariableIndex] = head;
            head = nextVariableIndex;
        }
        variable.k++;
        variable.a(row);
        count++;
        if (!isFull) {
            tail++;
        }
        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final void clear() {
        // Calls b(row) on each listed variable found in the cache, then resets the markers so the
        // list reads as empty. The arrays keep their length and contents.
        for (int i = head, counted = 0; i != -1 && counted < this.count; i = nextIndices[i], counted++) {
            i_2 solverVariable = ((i_2[]) variableCache.e)[variableIds[i]];
            if (solverVariable != null) {
                solverVariable.b(row);
            }
        }
        head = -1;
        tail = -1;
        isFull = false;
        count = 0;
    }

    @Override
    public final void divide(float f) {
        // Divides each live coefficient by f; under float rules, an f of 0 gives infinities or
        // NaN.
        for (int i = head, counted = 0; i != -1 && counted < count; i = nextIndices[i], counted++) {
            constants[i] /= f;
        }
    }

    @Override
    public final float getValue(i_2 solverVariable) {
        int i = head;
        int counted = 0;
        while (i != -1 && counted < count) {
            if (variableIds[i] == solverVariable.b) {
                return constants[i];
            }
            i = nextIndices[i];
            counted++;
        }
        return 0.0f;
    }

    /**
     * index is a position along the sorted chain, not an array slot, and each call walks from
     * head, so reading every position this way costs quadratic time. A position out of range
     * returns 0.
     */
    @Override
    public final float getValueAt(int index) {
        int counted = 0;
        for (int i = head; i != -1 && counted < count; i = nextIndices[i], counted++) {
            if (counted == index) {
                return constants[i];
            }
        }
        return 0.0f;
    }

    @Override
    public final i_2 getVariable(int index) {
        int counted = 0;
        for (int i = head; i != -1 && counted < count; i = nextIndices[i], counted++) {
            if (counted == index) {
                return ((i_2[]) variableCache.e)[variableIds[i]];
            }
        }
        return null;
    }

    @Override
    public final boolean hasVariable(i_2 solverVariable) {
        int i = head;
        if (i == -1) {
            return false;
        }
        int counted = 0;
        while (i != -1 && counted < count) {
            if (variableIds[i] == solverVariable.b) {
                return true;
            }
            i = nextIndices[i];
            counted++;
        }
        return false;
    }

    @Override
    public final void invert() {
        int counted = 0;
        for (int i = head; i != -1 && counted < count; i = nextIndices[i], counted++) {
            constants[i] *= -1.0f;
        }
    }

    /**
     * Unlinks the node, marks its slot -1 so that add can reuse it, decrements k and count, and
     * returns the old coefficient; with removeFromRow it also calls b(row). An absent variable
     * returns 0 and changes nothing.
     */
    @Override
    public final float removeVariable(i_2 variable, boolean removeFromRow) {
        int previous = -1;
        int current = head;
        if (current == -1) {
            return 0.0f;
        }
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == variable.b) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromRow) {
                    variable.b(row);
                }
                variable.k--;
                count--;
                variableIds[current] = -1;
                // When the list is full, the freed slot becomes tail, so the next insert takes it
                // directly without scanning.
                if (isFull) {
                    tail = current;
                }
                return constants[current];
            }
            previous = current;
            current = nextIndices[current];
        }
        return 0.0f;
    }

    @Override
    public final int size() {
        return count;
    }

    /**
     * Replaces the given row's variable with that row's terms. It reads the variable's coefficient
     * here, removes the variable, and then adds each of the other row's coefficients times that
     * value through addVariable, so matching terms combine and tiny results drop out. Example: a
     * coefficient of 2 here and a term of 3 z there add 6 to z. The multiplier is returned for the
     * caller to scale the constant. If the variable is absent, the multiplier is 0 and every
     * scaled term falls under the 0.001 cutoff.
     */
    @Override
    public final float substituteRow(LinearRow variable, boolean removeFromRow) {
        float value = getValue(variable.variable);
        removeVariable(variable.variable, removeFromRow);
        RowVariables variables = variable.linkedVariables;
        int n = variables.size();
        for (int i = 0; i < n; i++) {
            i_2 solverVariable = variables.getVariable(i);
            addVariable(solverVariable, variables.getValue(solverVariable) * value, removeFromRow);
        }
        return value;
    }

    /**
     * Each node prints as " -> value : variable", in chain order; an empty list gives an empty
     * string.
     */
    @Override
    public final String toString() {
        int counted = 0;
        String result = "";
        for (int i = head; i != -1 && counted < count; i = nextIndices[i], counted++) {
            result = CommonUtils.concat(result, " -> ");
            result = a_2.j(result).append(constants[i]).append(" : ").toString();
            result = a_2.j(result).append(((i_2[]) variableCache.e)[variableIds[i]]).toString();
        }
        return result;
    }
}
