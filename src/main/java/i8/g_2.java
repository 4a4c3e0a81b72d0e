package i8;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * OnSuccessListener (play-services-tasks) under the obfuscated name; implementers override the real
 * onSuccess(Object).
 */
public interface g_2 extends OnSuccessListener<Object> {
}
