/*
 * Hosts the messenger home, messages and help center screens in one activity, inside a modal
 * bottom sheet that covers the screen. The launch intent gives a screen scenario, and its route
 * picks the first destination in the nav graph. A destination listener drives the sheet's
 * position: the home route animates it to half expanded, and every other route animates it to
 * expanded. Moving the sheet to hidden, a dismiss request or several of the screens' callbacks
 * finish the activity. The sheet's measured height is shared state, read when computing the corner
 * shape and the home screen's padding.
 */
package io.intercom.android.sdk.m5

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.helpcenter.collections.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.HelpCenterScreen
import io.intercom.android.sdk.m5.home.screens.HomeScreen
import io.intercom.android.sdk.m5.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntercomRootActivity : ComponentActivity() {

    // Closing the sheet closes the whole activity.
    @OptIn(ExperimentalMaterialApi::class)
    private fun confirmStateChange(value: ModalBottomSheetValue): Boolean {
        if (value == ModalBottomSheetValue.Hidden) finish()
        return true
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content is drawn edge to edge behind the system bars, which is why the home padding
        // below reads the top system bar inset itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            IntercomTheme {
                val intercomScreenScenario =
                    IntercomRootActivityLauncher.getIntercomScreenScenario(intent)

                // A NoContent scenario has nothing to show, so the activity finishes.
                if (intercomScreenScenario is IntercomScreenScenario.NoContent) finish()

                val sheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        confirmStateChange = { confirmStateChange(it) })
                // This is the height in pixels of the full-size sheet container, updated on every
                // layout pass. It feeds both the corner shape and the home padding.
                val sheetHeightAsState = remember { mutableStateOf(0f) }
                val navController = rememberNavController()
                val scope = rememberCoroutineScope()
                // This holds the sheet animation started for the last destination, so that a newer
                // destination cancels it first. For example, going home and then quickly to the
                // help center drops the pending half-expand.
                var bottomSheetExpandJob: Job? = null
                // Because the key is constant, the listener is registered once when this
                // composition enters, not on each recomposition.
                LaunchedEffect("") {
                    navController.addOnDestinationChangedListener { _, destination, _ ->
                        bottomSheetExpandJob?.cancel()
                        bottomSheetExpandJob = scope.launch {
                            if (destination.route == IntercomDestination.HOME.name) {
                                // If the sheet is already fully expanded when home is shown, it
                                // stays expanded and is not pulled down to half.
                                if (sheetState.currentValue == ModalBottomSheetValue.Expanded)
                                    return@launch
                                // The sheet waits 300 ms before moving to half expanded. A
                                // navigation within that window cancels the job before it
                                // animates.
                                delay(300)
                                sheetState.animateTo(ModalBottomSheetValue.HalfExpanded)
                            } else
                                sheetState.animateTo(ModalBottomSheetValue.Expanded)
                        }
                    }
                }

                IntercomStickyBottomSheet(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned {
                            sheetHeightAsState.value = it.size.height.toFloat()
                        },
                    sheetState = sheetState,
                    shape = getEquivalentCorner(sheetState, sheetHeightAsState),
                    onDismissRequest = { finish() }) {
                    Box(Modifier.fillMaxSize()) {
                        NavHost(navController, startDestination = intercomScreenScenario.route) {
                            composable(IntercomDestination.HOME.name) {
                                val homeViewModel =
                                    HomeViewModel.create(this@IntercomRootActivity, Injector.get().messengerApi)
                                val lifecycleOwner =
                                    LocalLifecycleOwner.current
                                // The effect is keyed on the lifecycle owner, so the observer is
                                // removed and added again if the owner changes. It is also removed
                                // when home leaves composition. Only resume and pause events are
                                // forwarded; all others are ignored.
                                DisposableEffect(lifecycleOwner) {
                                    val observer = LifecycleEventObserver { _, event ->
                                        // The 14.0.0 view model takes the resume and pause events.
                                        when (event) {
                                            Lifecycle.Event.ON_RESUME -> homeViewModel.onResume()
                                            Lifecycle.Event.ON_PAUSE -> homeViewModel.onPause()
                                            else -> {}
                                        }
                                    }
                                    lifecycleOwner.lifecycle.addObserver(observer)

                                    onDispose {
                                        lifecycleOwner.lifecycle.removeObserver(observer)
                                    }
                                }
                                val density = LocalDensity.current
                                // The value from getEquivalentTopPadding, computed in pixels from
                                // the sheet state, the top system bar inset and the sheet height,
                                // is turned into dp with the current density.
                                val bottomPadding = with(density) {
                                    getEquivalentTopPadding(
                                        sheetState,
                                        WindowInsets.systemBars.getTop(this),
                                        sheetHeightAsState
                                    ).toDp()
                                }
                                // The callbacks are passed by position: pop the back stack, open
                                // the help center, open messages, finish, finish while ignoring
                                // its argument, and hide then finish.
                                HomeScreen(
                                    homeViewModel,
                                    bottomPadding,
                                    { navController.popBackStack() },
                                    {
                                        navController.navigate(IntercomDestination.HELP_CENTER.name)
                                    },
                                    {
                                        navController.navigate(IntercomDestination.MESSAGES.name) {
                                            // Home is removed from the back stack, including
                                            // itself, so going back from messages does not return
                                            // to home.
                                            popUpTo(IntercomDestination.HOME.name) { inclusive = true }
                                        }
                                    },
                                    { finish() },
                                    { _ -> finish() },
                                    {
                                        // hide suspends until the sheet animation ends, so the
                                        // sheet slides away before the activity finishes.
                                        scope.launch {
                                            sheetState.hide()
                                            finish()
                                        }
                                    })
                                LaunchedEffect("") {
                                    // The view metric is recorded once each time this destination
                                    // enters composition.
                                    Injector.get().metricTracker.viewedSpace("home")
                                }
                            }
                            composable(IntercomDestination.MESSAGES.name) {
                                LaunchedEffect("") {
                                    // This destination only records its view metric.
                                    Injector.get().metricTracker.viewedSpace("messages")
                                }
                            }
                            composable(IntercomDestination.HELP_CENTER.name) {
                                val helpCenterViewModel =
                                    HelpCenterViewModel.create(this@IntercomRootActivity,
                                        Injector.get().helpCenterApi, "collection_list")
                                // The HelpCenterCollections scenario passes its whole id list, and
                                // the HelpCenterCollection scenario passes a one-item list. Any
                                // other scenario, such as arriving from home, passes an empty
                                // list.
                                val collectionIdsList = with(intercomScreenScenario) {
                                    when (this) {
                                        is IntercomScreenScenario.HelpCenterCollections -> collectionIds
                                        is IntercomScreenScenario.HelpCenterCollection -> listOf(collectionId)
                                        else -> listOf()
                                    }
                                }
                                HelpCenterScreen(
                                    helpCenterViewModel,
                                    collectionIdsList) {
                                    // popBackStack returns false when nothing is left to pop, for
                                    // example when the help center was the start destination. In
                                    // that case the back action closes the activity.
                                    if (!navController.popBackStack()) finish()
                                }
                                LaunchedEffect("") {
                                    Injector.get().metricTracker.viewedSpace("help")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
