// Stand-in for Anko Commons' org.jetbrains.anko.doAsync: runs the block on a background thread.
// Kotlin rather than Java: the app imports it as a top-level Kotlin function, which only Kotlin can declare.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "Anko doAsync").apply { isDaemon = true }
}

fun doAsync(task: () -> Unit): Future<Unit> = backgroundExecutor.submit<Unit> { task() }
