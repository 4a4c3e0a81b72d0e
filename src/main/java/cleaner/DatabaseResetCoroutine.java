/*
 * Clears all data in the holder's database and then sets its flag to 2 when n runs; k copies the
 * object with a new completion object, and h runs that copy's n.
 */
package cleaner;

import kc.l_2;

import app.ext.q0_2;

import providers.p_2;

import pc.g_2;

import nc.e_2;

import data.DatabaseHolder;

public final class DatabaseResetCoroutine extends g_2 implements p_2 {
    public final DatabaseHolder holder;

    public DatabaseResetCoroutine(DatabaseHolder databaseHolder, e_2 continuation) {
        super(2, continuation);
        this.holder = databaseHolder;
    }

    @Override
    public final e_2 k(Object obj, e_2 completion) {
        return new DatabaseResetCoroutine(this.holder, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DatabaseResetCoroutine) k(obj, (e_2) obj2)).n(l_2.a);
    }

    @Override
    public final Object n(Object $result) {

		q0_2.W($result);
        DatabaseHolder databaseHolder = this.holder;
        // clearAll runs before setFlag, so the flag is set only if clearing returns without
        // throwing.
        databaseHolder.database.clearAll();
        databaseHolder.database.setFlag(2);
        return l_2.a;
    }
}
