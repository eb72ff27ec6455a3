/*
 * Keeps a set of tag-and-key locks and mirrors whether the set is non-empty into a state flow,
 * which is recomputed after changes.
 */
package app.netstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 状态锁注册表，用于管理状态锁的添加、删除和状态流的管理。
 */
class StateLockRegistry : StateLockStore {
    /**
     * 状态锁，由标签和键组成。
     */
    data class StateLock(val tag: String, val key: Any)

    /**
     * Because this is a set, adding an equal tag/key pair twice stores one lock, and a single
     * removeLock releases it.
     */
    private val locks = mutableSetOf<StateLock>()

    private val activeState = MutableStateFlow(false)

    override val activeFlow: StateFlow<Boolean> = activeState

    override fun addLock(stateLock: StateLock) {
        locks.add(stateLock)
        updateActive()
    }

    override fun removeByTag(targetTag: String) {
        // For example, with locks {(a,1),(b,2)} and tag a, only (b,2) remains and the flow stays
        // true. With no match, nothing changes.
        locks.filter { it.tag == targetTag }.takeIf { it.isNotEmpty() }?.let {
            locks.removeAll(it)
            updateActive()
        }
    }

    override fun removeLock(stateLock: StateLock) {
        locks.remove(stateLock)
        updateActive()
    }

    fun clearLocks() {
        locks.clear()
        updateActive()
    }

    private fun updateActive() {
        // StateFlow ignores equal values, so collectors see only transitions.
        activeState.value = locks.isNotEmpty()
    }
}
