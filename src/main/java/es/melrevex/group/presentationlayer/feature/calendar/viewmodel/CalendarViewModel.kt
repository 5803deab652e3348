package es.melrevex.group.presentationlayer.feature.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.domain.CalendarBo
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.feature.calendar.CalendarDomainLayerBridge
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.boToVoCalendar
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.feature.calendar.view.state.CalendarState

/*
 * This is a class which inherits from BaseMvvmViewModel and handles the state
 * of the CalendarFragment when we ask for the calendar.
 * */
class CalendarViewModel : BaseMvvmViewModel<CalendarDomainLayerBridge, CalendarState>() {

    /*
    * This Object represents the state that a viewModel has, it is via this field that the viewModel state
    * is exposed to the UI and this way CalendarFragment performs any work that it has or it needs to perform.
    * */
    private lateinit var state: MutableLiveData<ScreenState<CalendarState>>

    /*
    * This state will be returned to be observed in the initModel() method within CalendarFragment.kt
    * */
    val calendarState: LiveData<ScreenState<CalendarState>>
        get() {
            // The state is created only here, on first read; requestCalendar and the handlers
            // write to it directly, so calendarState must be read before any request.
            if (!::state.isInitialized)
                state = MutableLiveData()
            return state
        }

    /*
    * This field is the domainLayerBridge cast to CalendarDomainLayerBridge,
    * this way we'll be working with the specialized version of this object.
    * */
    private val calendarBridge: CalendarDomainLayerBridge by lazy { domainLayerBridge as CalendarDomainLayerBridge }

    /*
    * From this function we send the request to the CalendarDomainLayerBridge, which
    * returns an Either object: a failure on the left or the calendar on the right.
    *
    * handleFailure and handleCalendar both lead to the ViewModel updating it's state, when the
    * state is being updated this fires the update of the view within CalendarFragment as we
    * are observing it's state changes.
    * */
    internal fun requestCalendar() {
        calendarBridge.requestCalendar(this) {
            it.either(::handleFailure, ::handleCalendar)
        }
        // Assigning value requires the main thread; the same holds for the callbacks handled
        // below.
        state.value = ScreenState.Loading
    }

    /*
    * This handles the left (failure) case of our either:
    * the FailureBo is mapped to a FailureVo with boToVoFailure and set as a
    * ShowError type CalendarState, so the CalendarFragment can take action.
    * */
    private fun handleFailure(failureBo: FailureBo) {
        // Every failure produces ShowError, which the fragment answers with an error view that
        // retries.
        state.value = ScreenState.Render(CalendarState.ShowError(failureBo.boToVoFailure()))
    }

    /*
    * This handles the right (success) case of our either:
    * when the calendar isn't null it is mapped from CalendarBo to CalendarVo
    * and set as a ShowCalendar type CalendarState, otherwise nothing is done.
    * */
    private fun handleCalendar(calendar: CalendarBo?) {
        // A null calendar emits nothing, so observers stay on the Loading state set by
        // requestCalendar.
        calendar?.let {
            state.value = ScreenState.Render(CalendarState.ShowCalendar(it.boToVoCalendar()))
        }
    }

    /*
    * This is the id of the domain layer bridge used by this ViewModel.
    * */
    override fun getDomainLayerBridgeId(): String = "calendarDomainLayerBridge"

}
