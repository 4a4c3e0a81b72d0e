/*
 * Single-method callback interface that receives a ResultData through onResult.
 */
package app.settings2;

import results.ResultData;

public interface ResultListener {
    void onResult(ResultData result);
}
