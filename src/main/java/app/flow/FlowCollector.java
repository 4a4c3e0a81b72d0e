/*
 * Single-method contract that collects into a FlowEmitter and takes a continuation argument.
 */
package app.flow;

import nc.e_2;

public interface FlowCollector {
    Object collect(FlowEmitter flowEmitter, e_2 continuation);
}
