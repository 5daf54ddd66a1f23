// Stand-in for Anko Commons' async helpers and Context.windowManager (org.jetbrains.anko); a
// stand-in, not Anko: doAsync runs the task on a background executor, uiThread posts to the main
// looper.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

// Holds the receiver strongly: inside a coroutine listener it is the coroutine, which nothing else
// holds once the handler returns, so a weak reference could be collected before uiThread runs.
class AnkoAsyncContext<T>(val receiver: T)

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { task ->
    Thread(task, "doAsync").apply { isDaemon = true }
}

// An exception in the task goes to exceptionHandler, or to the log when there is none; it is
// never thrown at the caller.
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(this)
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (throwable: Throwable) {
            if (exceptionHandler != null) {
                exceptionHandler(throwable)
            } else {
                Log.e("doAsync", "Exception in doAsync", throwable)
            }
        }
    }
}

// f takes the receiver as its argument (not as this), so inside with(x) { uiThread { ... } }
// this stays x.
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    Handler(Looper.getMainLooper()).post { f(receiver) }
    return true
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
