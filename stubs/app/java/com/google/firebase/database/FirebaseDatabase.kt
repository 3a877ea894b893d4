// Stand-in for firebase-database: one in-memory tree for the process. Writes (setValue, removeValue —
// also how a backend stand-in in the same process writes) fire the value and child listeners of every query whose data changed, on the main looper as Firebase delivers.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {
    val reference get() = DatabaseReference(emptyList())

    fun getReference(path: String) = reference.child(path)

    companion object {
        private val instance = FirebaseDatabase()
        private var root: Any? = null
        private val registrations = ArrayList<Registration>()
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance() = instance

        private fun post(action: () -> Unit) = main.post(action)

        @Synchronized
        internal fun read(path: List<String>): Any? = path.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

        @Synchronized
        internal fun write(updates: Map<List<String>, Any?>) {
            for ((path, value) in updates) root = put(root, path, normalize(value))
            registrations.forEach { it.refresh() }
        }

        private fun put(node: Any?, path: List<String>, value: Any?): Any? {
            if (path.isEmpty()) return value
            val map = HashMap((node as? Map<String, Any?>) ?: emptyMap())
            val child = put(map[path[0]], path.drop(1), value)
            if (child == null) map.remove(path[0]) else map[path[0]] = child
            return map.ifEmpty { null }
        }

        // Beans and lists are stored as the very objects passed, so @PropertyName is never read;
        // Firebase turns a bean into a map of its properties and a list into children keyed "0",
        // "1" and so on. A whole Double such as 3.0 also stays a Double here, where Firebase reads
        // it back as a Long.
        private fun normalize(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.entries.mapNotNull { (k, v) -> normalize(v)?.let { k.toString() to it } }.toMap(HashMap()).ifEmpty { null }
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            else -> value
        }

        @Synchronized
        internal fun register(r: Registration) {
            registrations += r
            r.refresh()
        }

        @Synchronized
        internal fun unregister(path: List<String>, listener: Any) =
            registrations.removeAll { (it.query.path == path && it.listener === listener).also { gone -> if (gone) it.active = false } }

        internal class Registration(val query: Query, val listener: Any) {
            var active = true
            private var last: Any? = Unit

            fun refresh() {
                val value = query.data()
                if (value == last) return
                when (listener) {
                    is ValueEventListener -> DataSnapshot(query.path.lastOrNull(), value).let { post { if (active) listener.onDataChange(it) } }
                    is ChildEventListener -> {
                        val old = last as? Map<String, Any?> ?: emptyMap()
                        val now = value as? Map<String, Any?> ?: emptyMap()
                        var previous: String? = null
                        val events = ArrayList<() -> Unit>()
                        for (key in old.keys - now.keys) events += { listener.onChildRemoved(DataSnapshot(key, old[key])) }
                        for ((key, v) in now) {
                            val prev = previous
                            if (key !in old) events += { listener.onChildAdded(DataSnapshot(key, v), prev) }
                            else if (old[key] != v) events += { listener.onChildChanged(DataSnapshot(key, v), prev) }
                            previous = key
                        }
                        if (events.isNotEmpty()) post { events.forEach { if (active) it() } }
                    }
                }
                last = value
            }
        }
    }
}

private val keyOrder = compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() ?: 0 }, { it })

open class Query internal constructor(internal val path: List<String>, private val endAt: String? = null, private val limit: Int? = null) {
    fun orderByKey() = Query(path, endAt, limit)

    fun endAt(key: String?) = Query(path, key, limit)

    // A limit of 0 yields null here and a negative one throws from takeLast; Firebase rejects any
    // limit below 1.
    fun limitToLast(n: Int) = Query(path, endAt, n)

    /** The value at this location; where it has children, those this query selects, in key order, deep-copied. */
    internal fun data(): Any? {
        val map = FirebaseDatabase.read(path) as? Map<String, Any?> ?: return FirebaseDatabase.read(path)
        val keys = map.keys.sortedWith(keyOrder).filter { endAt == null || keyOrder.compare(it, endAt) <= 0 }
        return keys.takeLast(limit ?: keys.size).associateWithTo(LinkedHashMap()) { copy(map[it]) }.ifEmpty { null }
    }

    fun addValueEventListener(l: ValueEventListener) = l.also { FirebaseDatabase.register(FirebaseDatabase.Companion.Registration(this, l)) }

    fun addListenerForSingleValueEvent(l: ValueEventListener) {
        val snapshot = DataSnapshot(path.lastOrNull(), data())
        Handler(Looper.getMainLooper()).post { l.onDataChange(snapshot) }
    }

    fun addChildEventListener(l: ChildEventListener) = l.also { FirebaseDatabase.register(FirebaseDatabase.Companion.Registration(this, l)) }

    fun removeEventListener(l: ValueEventListener) { FirebaseDatabase.unregister(path, l) }

    fun removeEventListener(l: ChildEventListener) { FirebaseDatabase.unregister(path, l) }

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(path.lastOrNull(), data()))
}

class DatabaseReference internal constructor(path: List<String>) : Query(path) {
    val key get() = path.lastOrNull()

    /**
     * Segments are not checked; Firebase throws for keys holding ".", "#", "$", "[" or "]".
     */
    fun child(path: String) = DatabaseReference(this.path + path.split("/").filter { it.isNotEmpty() })

    fun setValue(value: Any?): Task<Void> = updateAt(mapOf(path to value))

    fun removeValue() = setValue(null)

    private fun updateAt(updates: Map<List<String>, Any?>): Task<Void> {
        FirebaseDatabase.write(updates)
        // The task is already complete when returned; Firebase completes it only after the server
        // accepts the write.
        return Tasks.forResult(null)
    }
}

private fun copy(value: Any?): Any? = if (value is Map<*, *>) value.mapValuesTo(HashMap()) { copy(it.value) } else value

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {
    val value: Any? get() = copy(data)

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<String, Any?>)?.let { m -> m.keys.sortedWith(keyOrder).map { DataSnapshot(it, m[it]) } } ?: emptyList()
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

/** Never raised here: the in-memory tree has no rules that could refuse a read. */
class DatabaseError private constructor()

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PropertyName(val value: String)
