// Ads SDK stand-in (no ad server): executors under their short name.
package c.e.b.a.e.a;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class f5 {
  public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
  public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
