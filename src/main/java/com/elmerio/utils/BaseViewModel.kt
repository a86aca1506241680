/*
 * Base view model that runs flows and reports their progress through LiveData. launchFlow collects
 * a flow in viewModelScope, sets loadingState around it, posts errors to messageData and passes
 * each value to the collector, while sendAction posts one-off view events to actions.
 */
package com.elmerio.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.observers.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import analytics.SingleLiveEvent
import com.elmerio.api.requestConfiguration.ApplicationError

open class BaseViewModel : ViewModel() {
    var statusCallback: ((Boolean, Int) -> Unit)? = null

    @JvmField
    val messageData: MutableLiveData<String> = MutableLiveData()

    /** messageData, for callers that read it through its getter. */
    fun getMessageData(): MutableLiveData<String> = messageData

    val titleData: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val visibleState: MutableLiveData<Boolean> = MutableLiveData()
    private val actionEvents = SingleLiveEvent<ViewEvent>()
    val actions: SingleLiveEvent<ViewEvent> = actionEvents

    init {
        SingleLiveEvent<Any>()
    }

    /**
     * flowOn(Dispatchers.IO) moves only the upstream flow, and the callbacks run on
     * viewModelScope's main dispatcher, so they may set LiveData values directly.
     */
    fun <T> launchFlow(
        flow: kotlinx.coroutines.flow.Flow<T>,
        onStart: () -> Unit = { loadingState.value = true },
        collector: (t: T) -> Unit,
        onError: suspend (e: ApplicationError) -> Unit = { messageData.value = it.message },
        onComplete: () -> Unit = { loadingState.value = false }
    ): Job = flow
        .flowOn(Dispatchers.IO)
        .onStart {
            onStart()
        }.catch { cause ->
            // a server refusal carries the server's own message
            onError(cause as? ApplicationError ?: ApplicationError(if (cause is retrofit2.HttpException) errors.ErrorHandler.messageOf(cause) else cause.message))
        }
        .onEach {
            collector(it)
        }
        .onCompletion {
            // After catch handles an error the flow ends normally, so loading is cleared, but on
            // cancellation onComplete is skipped.
            if (it == null) onComplete()
        }
        .launchIn(viewModelScope)

    fun sendAction(action: ViewEvent) {
        viewModelScope.launch {
            Mutex().withLock {
                actionEvents.setValue(action)
            }
        }
    }
}
