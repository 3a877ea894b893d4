// Between tests (a JUnit listener that surefire adds): the app's requests that a finished test left running reply on
// threads that post their callbacks to the main looper; waiting here for them lets the next test's set-up clear those
// callbacks, instead of running them before that test's application exists.
package com.alrerio.host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class Settle : RunListener() {
    override fun testFinished(description: Description) {
        val end = System.currentTimeMillis() + 10000
        // OkHttp names a thread after the request it runs, until its callback has been handed on
        while (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
