package app.flow;

import nc.e_2;

/**
 * Single-method contract that takes one value per emit call, plus a continuation argument.
 */
public interface FlowEmitter {
    Object emit(Object obj, e_2 continuation);
}
