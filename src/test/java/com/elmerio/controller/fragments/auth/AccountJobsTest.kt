/*
 * Drives the sign-in, code verification, registration, profile editing, phone update, log-out and
 * account deletion screens under Robolectric against a StoreServer started for each test. The
 * server's base URL is given to AppSettingsHolder before any activity is built. Tests act through
 * view bindings and the navigation hosts, and read the codes the server issued for a contact with
 * issuedCode. They check outcomes on screen (current destination, toasts, activity result) and on
 * the server through storeCall. Shared helpers build the common starting points: a sign-in
 * activity, a code screen, a registration form for an unknown contact, a store shell for a token,
 * and a signed-in profile.
 */
package com.elmerio.controller.fragments.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AuthMobileBinding
import app.databinding.AuthRegisterBinding
import app.databinding.DeleteAccountBinding
import app.databinding.DialogSelectGenderBinding
import app.databinding.SignInBinding
import app.databinding.VerificationCodeBinding
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.prefs.CartStorage
import app.prefs.UserStorage
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storeserver.StoreServer
import testing.readsOnItsFill
import testing.tap
import testing.signInOnServer
import testing.storeCall
import testing.waitFor
import testing.waitUntil
import testing.overlappingTexts
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J18–J24: signing in, verifying, registering and editing the account. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StoreServer, started in startServer and stopped in stopServer.
     */
    private val server = StoreServer()
    /**
     * The address start() returns; assertions join it to paths by plain concatenation, as in base
     * + "auth/social-login/google".
     */
    private lateinit var base: String

    /**
     * Runs before each test: Firebase is initialised, then the server is started and its address
     * set on AppSettingsHolder, all before any activity is built.
     */
    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        base = server.start()
        AppSettingsHolder.instance.baseUrl = base
    }

    /**
     * JUnit runs this after each test, including a failed one, so no server from an earlier test
     * is left running.
     */
    @After
    fun stopServer() = server.stop()

    /**
     * The destination on show; null while none is set, so callers use as? inside waitFor, or as
     * when the screen must already be there.
     */
    private fun NavHostFragment.current(): Fragment? = childFragmentManager.primaryNavigationFragment

    /**
     * The cast throws if the layout holds no NavHostFragment under nav_host_fragment.
     */
    private fun AuthenticationActivity.host() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * setup() takes the activity through create, start, resume and visible with no intent extras,
     * and the tests then expect SignInFragment as its destination.
     */
    private fun openSignIn(): AuthenticationActivity =
        Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()

    /** Asks for a code by e-mail on the sign-in screen and waits for the verification screen. */
    private fun requestCodeByEmail(activity: AuthenticationActivity, email: String): VerificationCodeFragment {
        val signIn = activity.host().current() as SignInFragment
        signIn.showEmailInput()
        (signIn.binding as SignInBinding).emailInput.etInput.setText(email)
        (signIn.binding as SignInBinding).submitButton.performClick()
        // The block returns null until the code screen is the current destination; the fragment
        // returned is the one the callers type the code into.
        return waitFor { activity.host().current() as? VerificationCodeFragment }
    }

    /** A new contact (omar@example.com) verified with its code: the registration form the app opens for it. */
    private fun registrationForm(activity: AuthenticationActivity): AuthRegisterBinding {
        // This contact has no account on the server, so verifying its code leads to
        // RegisterUserFragment instead of finishing the activity as the known contact's code does.
        val verify = requestCodeByEmail(activity, "omar@example.com")
        (verify.binding as VerificationCodeBinding).pinView.setText(server.issuedCode("omar@example.com"))
        val register = waitFor { activity.host().current() as? RegisterUserFragment }
        return register.binding as AuthRegisterBinding
    }

    /**
     * Reads the account the server holds for token; the fields asserted on (first_name, email,
     * phone, gender, birthday, avatar) sit inside the "data" object of the answer.
     */
    private fun user(token: String) = storeCall(base, "GET", "auth/user", token).getAsJsonObject("data")

    /** From the launcher, signed in with [token]: the splash opens the store shell. */
    private fun openStore(token: String): MainActivity {
        // The token is stored under "token" and set on AppSettingsHolder before the splash is
        // built, so both are in place from the splash's first lifecycle call.
        w1_2.B(RuntimeEnvironment.getApplication()).putString("token", token).commit()
        AppSettingsHolder.instance.token = token
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Robolectric records started activities without launching them; the recorded intent is
        // used to build MainActivity, so the shell gets whatever extras the splash put on it.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The save item the profile puts in the shell's app bar. */
    private fun MainActivity.saveItem(): View = waitFor {
        // Depth-first from the decor view: a shown view with id menu_title is returned, a group is
        // searched child by child and the first hit wins, and any other view gives null. isShown
        // also requires every ancestor to be visible, so a hidden menu_title is skipped.
        fun search(v: View): View? = when {
            v.id == R.id.menu_title && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        search(window.decorView)
    }

    /**
     * In the shell the navigation host is the primary navigation fragment itself, unlike
     * AuthenticationActivity, where it is looked up by id.
     */
    private fun MainActivity.host(): NavHostFragment =
        supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /**
     * Happy path for the known contact: typing the issued code must finish the activity with
     * RESULT_OK, and the value w1_2.o returns must be a token the server accepts for that account.
     * No two texts may overlap, checked on the sign-in screen and again on the code screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun signInByEmailThenTheIssuedCodeStoresTheTokenAndClosesWithOk() {
        val activity = openSignIn()
        // the sign-in screen's and then the code screen's texts each stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(activity.window.decorView))
        val verify = requestCodeByEmail(activity, "sara@example.com")
        val code = server.issuedCode("sara@example.com")
        // A null here means the server issued no code for the address, so the test fails at once
        // instead of typing null.
        assertNotNull(code)
        // Runs 100 ms of queued main-thread work so the code screen is laid out before its texts
        // are measured.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), overlappingTexts(activity.window.decorView))

        (verify.binding as VerificationCodeBinding).pinView.setText(code)

        // No button is pressed after typing, so the full code in the pin field is what starts
        // verification.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Sara", user(w1_2.o(activity)!!).get("first_name").asString)
    }

    /**
     * The shell requests AuthenticationActivity, the test runs it, signs in and hands its result
     * back. The guest's cart must then be assigned to the customer and the loaded user stored.
     */
    @Test
    fun signingInFromTheShellHandsTheGuestsCartToTheCustomerAndLoadsTheProfile() {
        val context = RuntimeEnvironment.getApplication()
        val main = testing.openShell()
        assertEquals(false, waitFor { CartStorage.getCart(context) }.assign) // the guest's cart, as the shell made it
        main.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
        // Started activities are taken in order until the one for AuthenticationActivity. The
        // sequence ends at the first null, so if the shell never started it, first() throws
        // NoSuchElementException.
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == AuthenticationActivity::class.java.name }
        // The request's own intent is used, so any extras the shell passed reach the sign-in
        // activity.
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, request.intent).setup().get()
        val verify = requestCodeByEmail(activity, "sara@example.com")
        (verify.binding as VerificationCodeBinding).pinView.setText(server.issuedCode("sara@example.com"))
        waitUntil { activity.isFinishing }

        // Delivers the finished activity's result code and data to the shell against the intent it
        // started, as onActivityResult would on a device.
        shadowOf(main).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

        // assign was false for the guest and must turn true once the shell handles the result.
        waitUntil { CartStorage.getCart(context)!!.assign == true }
        waitUntil { UserStorage.getUser(context)?.firstName == "Sara" }
    }

    /**
     * Two store configurations in one test. With the defaults, the subtitle acts as a skip link
     * and the three provider views stay hidden. With auth forced and only google listed, the skip
     * link is gone and just one provider view shows.
     */
    @Test
    fun skipClosesTheSignInUnlessItIsForcedAndOnlyTheStoresSocialProvidersAreOffered() {
        val open = openSignIn()
        val first = (open.host().current() as SignInFragment).binding as SignInBinding
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(first.backView, first.logoView, first.iconView).map { it.visibility })
        assertEquals(View.VISIBLE, first.subtitleView.visibility)
        assertEquals("Sign in, or continue as a guest", first.subtitleView.text.toString()) // the skip link's words
        first.subtitleView.performClick()
        // Skipping finishes at once with RESULT_CANCELED, so the caller gets no sign-in result.
        assertTrue(open.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(open).resultCode)

        // Both settings change only on the server and are set before openShell.
        server.setSetting("auth", """{"forced":true,"email_allowed":true,"mobile_allowed":true}""")
        server.setSetting("providers", """["google"]""")
        testing.openShell() // the start keeps the store's settings
        val activity = openSignIn()
        val form = (activity.host().current() as SignInFragment).binding as SignInBinding
        assertEquals(View.GONE, form.subtitleView.visibility)
        // For the single listed provider only backView shows; the click below ties it to google
        // through the URL it loads.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(form.backView, form.logoView, form.iconView).map { it.visibility })

        form.backView.performClick() // google

        val social = waitFor { activity.host().current() as? LoginBySocialFragment }
        // lastLoadedUrl is the URL of the WebView's last loadUrl call; the provider name follows
        // auth/social-login/.
        assertEquals(base + "auth/social-login/google", shadowOf(findWebView(social)).lastLoadedUrl)
    }

    /**
     * An empty and a malformed address must both be refused on the device: a toast for the empty
     * one, and for "sara@" no code issued on the server.
     */
    @Test
    fun anEmptyOrMalformedEmailIsRefusedBeforeAnyRequest() {
        val activity = openSignIn()
        val signIn = activity.host().current() as SignInFragment
        signIn.showEmailInput()
        val form = signIn.binding as SignInBinding

        form.submitButton.performClick()
        assertEquals("Incorrect email", ShadowToast.getTextOfLatestToast())
        form.emailInput.etInput.setText("sara@")
        form.submitButton.performClick()

        // The pause lets any request the click might have started reach the server, so a missing
        // issued code is meaningful afterwards.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNull(server.issuedCode("sara@"))
        assertTrue(activity.host().current() is SignInFragment)
    }

    @Test
    fun aWrongCodeKeepsTheUserOnTheCodeScreenAndShowsTheError() {
        val activity = openSignIn()
        val verify = requestCodeByEmail(activity, "sara@example.com")
        // The typed code always differs from the issued one: if the server issued 1111, 2222 is
        // typed, otherwise 1111.
        val wrong = if (server.issuedCode("sara@example.com") == "1111") "2222" else "1111"
        val pin = (verify.binding as VerificationCodeBinding).pinView

        pin.setText(wrong)

        // Waits for any toast. After a wrong code the pin field must be empty, the activity open,
        // and w1_2.o must give null.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("", pin.text.toString())
        assertTrue(!activity.isFinishing)
        assertNull(w1_2.o(activity))
    }

    /**
     * Registration of a new contact: a click on headerView submits the form here, and the server
     * must then hold an account under the verified e-mail with the typed last name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun aNewContactRegistersAfterVerificationAndTheServerHoldsTheAccount() {
        val activity = openSignIn()
        val form = registrationForm(activity)

        form.firstNameInput.setText("Omar")
        form.lastNameInput.setText("Haddad")
        // 100 ms of idling lays out the typed names before the overlap check.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), overlappingTexts(form.root)) // each field and word in its own place
        form.headerView.performClick()

        waitUntil { activity.isFinishing }
        val account = user(w1_2.o(activity)!!)
        assertEquals("omar@example.com", account.get("email").asString)
        assertEquals("Haddad", account.get("last_name").asString)
    }

    /**
     * The first submit, without a last name, must be refused with a toast and stay on the form.
     * The optional phone, given as 966 and 500000099, must be saved as that number.
     */
    @Test
    fun registrationRefusesAMissingNameBeforeAnyRequestAndSavesTheOptionalPhone() {
        val activity = openSignIn()
        val form = registrationForm(activity)

        form.firstNameInput.setText("Omar")
        form.headerView.performClick()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertTrue(activity.host().current() is RegisterUserFragment)

        form.lastNameInput.setText("Haddad")
        form.mobileInput.countryCodeField.setText("966")
        form.mobileInput.mobileField.setText("500000099")
        form.headerView.performClick()

        waitUntil { activity.isFinishing }
        val account = user(w1_2.o(activity)!!)
        assertEquals(500000099L, account.getAsJsonObject("phone").get("number").asLong)
        assertEquals("SA", account.get("country_code").asString) // the dialing code's country, not the device's
    }

    /**
     * Resend starts disabled while the countdown runs and is enabled after 31 seconds. The code
     * issued for the resend must differ from the first one and still sign in.
     */
    @Test
    fun resendIsOfferedWhenTheTimerEndsAndTheResentCodeSignsIn() {
        val activity = openSignIn()
        val verify = requestCodeByEmail(activity, "sara@example.com")
        val form = verify.binding as VerificationCodeBinding
        val first = server.issuedCode("sara@example.com")
        assertFalse(form.resendButton.isEnabled)

        // Advances the main looper's clock by 31 seconds and runs every message due by then, so
        // the countdown ends without waiting in real time.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(form.resendButton.isEnabled)
        form.resendButton.performClick()

        // The first code is excluded, so only a newly issued code ends the wait and is typed.
        val resent = waitFor { server.issuedCode("sara@example.com")?.takeIf { it != first } }
        form.pinView.setText(resent)
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Digits are appended one at a time with pauses, so partial codes may reach the server first;
     * only the complete code must sign in.
     */
    @Test
    fun aCodeTypedDigitByDigitSignsIn() {
        val activity = openSignIn()
        val verify = requestCodeByEmail(activity, "sara@example.com")
        val pin = (verify.binding as VerificationCodeBinding).pinView

        for (digit in server.issuedCode("sara@example.com")!!) {
            pin.append(digit.toString())
            Thread.sleep(150) // the user's pace: the answers to what was sent so far arrive meanwhile
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }

        waitUntil { activity.isFinishing }
        assertEquals("Sara", user(w1_2.o(activity)!!).get("first_name").asString)
    }

    /**
     * The right link opens the store's registration page in a WebView. Page events through the
     * Android bridge are acted on: an alert shows its message as a toast, and the success event
     * returns to sign-in.
     */
    @Test
    fun webRegistrationOpensTheStoresRegistrationPageShowsItsAlertsAndItsSuccessReturns() {
        val activity = openSignIn()
        val signIn = activity.host().current() as SignInFragment
        val link = (signIn.binding as SignInBinding).rightLinkView
        assertEquals("Registration", link.text.toString())

        link.performClick()

        val web = waitFor { activity.host().current() as? RegistrationWebViewFragment }
        val webView = findWebView(web)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("login?form=registration"))
        // The object registered on the WebView under the name Android; fromPage calls its
        // postMessage to stand for the page's script.
        val page = shadowOf(webView).getJavascriptInterface("Android") as ElmerioWebEventWithData
        // details.message in the data is the text the toast must show.
        page.fromPage("user-web-view-alerts", """{"details":{"message":"Check your e-mail"}}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Check your e-mail" }
        page.fromPage("auth::registration.success", "{}")
        waitUntil { activity.host().current() is SignInFragment }
    }

    /** What the page's script does: WebView calls the bridge on a thread of its own, not the main one. */
    private fun ElmerioWebEventWithData.fromPage(event: String, data: String) =
        kotlin.concurrent.thread { postMessage(event, data) }.join()

    /**
     * The token comes from a regular code sign-in on the server, so it is one the server accepts.
     * Posting it with mobile::social-authorized must finish with RESULT_OK and leave exactly that
     * token for w1_2.o.
     */
    @Test
    fun socialLoginOpensTheProvidersPageAndTheTokenItReturnsSignsIn() {
        val activity = openSignIn()
        val signIn = activity.host().current() as SignInFragment
        val token = signInOnServer(base, "sara@example.com") { server.issuedCode(it) }

        signIn.openSocialLogin("google")

        val social = waitFor { activity.host().current() as? LoginBySocialFragment }
        val webView = findWebView(social)
        assertEquals(base + "auth/social-login/google", shadowOf(webView).lastLoadedUrl)
        (shadowOf(webView).getJavascriptInterface("Android") as ElmerioWebEventWithData)
            .fromPage("mobile::social-authorized", """{"details":{"token":"$token"}}""")
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(token, w1_2.o(activity))
    }

    /** Sara, signed in on the server, on her profile in the store shell: her token, the shell and the profile. */
    private fun openSarasProfile(): Triple<String, MainActivity, ProfileFragment> {
        // Given issuedCode, signInOnServer completes the code step for the contact without any
        // screen.
        val token = signInOnServer(base, "sara@example.com") { server.issuedCode(it) }
        val main = openStore(token)
        // The global action opens the profile from whatever destination the shell started on.
        main.host().navController.navigate(R.id.action_global_profileFragment)
        return Triple(token, main, waitFor { main.host().current() as? ProfileFragment })
    }

    /**
     * The profile must show the server's first name. Saving through the app bar item must store
     * the edited name and keep the untouched fields as they were.
     */
    @Test
    fun theProfileShowsTheServersUserAndSavesANewName() {
        val (token, main, profile) = openSarasProfile()
        val form = profile.binding as DeleteAccountBinding
        // Waiting for the loaded name also ensures the form is filled before it is edited.
        waitUntil { form.nameEdit.text.toString() == "Sara" }

        form.nameEdit.setText("Sarah")
        main.saveItem().performClick()

        waitUntil { user(token).get("first_name").asString == "Sarah" }
        // What the form showed and the user left alone is saved as it was.
        assertEquals("female", user(token).get("gender").asString)
        assertEquals("1990-04-12", user(token).get("birthday").asString)
    }

    /**
     * A blank name is refused and the server left unchanged. Then gender, birthday and avatar are
     * picked and all saved with one click.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the whole form shows
    fun theProfileRefusesAnEmptyNameAndSavesThePickedGenderBirthdayAndAvatar() {
        val (token, main) = openStoreAsNewCustomer("500000088") // no gender or birthday yet
        main.host().navController.navigate(R.id.action_global_profileFragment)
        val profile = waitFor { main.host().current() as? ProfileFragment }
        val form = profile.binding as DeleteAccountBinding
        waitUntil { form.nameEdit.text.toString() == "Omar" }

        // A single space counts as empty: a toast appears and the server's first name stays as it
        // was.
        form.nameEdit.setText(" ")
        main.saveItem().performClick()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals("Omar", user(token).get("first_name").asString)

        form.nameEdit.setText("Omar")
        assertEquals("", form.warningView.text.toString() + form.cancelView.text) // both are tapped while empty
        tap(form.warningView)
        // The gender sheet arrives through a pending transaction; executing it now lets
        // findFragmentByTag find it.
        profile.childFragmentManager.executePendingTransactions()
        val gender = profile.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") as SelectGenderDialog
        (gender.binding as DialogSelectGenderBinding).firstOption.performClick() // female (male is the form's default)
        tap(form.cancelView)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so 1991, 0, 5 is 5 January 1991, which the server must
        // hold as 1991-01-05.
        picker.updateDate(1991, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        tap(form.avatarImage)
        // The avatar tap starts an activity for a result. The test answers it with a content URI
        // whose stream, registered on the shadow ContentResolver, holds three bytes.
        val pick = shadowOf(main).nextStartedActivityForResult
        val image = Uri.parse("content://gallery.example/photos/7")
        shadowOf(main.contentResolver).registerInputStream(image, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        main.saveItem().performClick()

        waitUntil { user(token).get("gender")?.asString == "female" } // a new customer has none yet
        assertEquals("1991-01-05", user(token).get("birthday").asString)
        assertTrue(user(token).get("avatar").asString.endsWith(".jpg"))
    }

    /**
     * A new e-mail goes through its own screen and a code sent to it. The server must hold the new
     * address once that code is entered.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the whole form shows
    fun aNewEmailIsVerifiedWithACodeThenSavedOnTheServer() {
        val (token, main, profile) = openSarasProfile()
        tap((profile.binding as DeleteAccountBinding).container) // the e-mail's row
        val update = waitFor { main.host().current() as? UpdateUserInfoFragment }
        val form = update.binding as AuthMobileBinding

        form.emailInput.etInput.setText("sara.new@example.com")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), overlappingTexts(update.requireView())) // each title, field and button in its own place
        // For e-mail the form's actionView sends the code request; the phone test uses linkView
        // instead.
        form.actionView.performClick()
        val verify = waitFor { main.host().current() as? VerificationCodeFragment }
        (verify.binding as VerificationCodeBinding).pinView.setText(server.issuedCode("sara.new@example.com"))

        waitUntil { user(token).get("email").asString == "sara.new@example.com" }
    }

    /**
     * The SMS resend starts disabled, is visible and enabled after 31 seconds, and turns disabled
     * again once clicked. The code issued for the resend must save the number.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the whole form shows
    fun aNewPhoneFromTheProfileIsVerifiedWithACodeResentBySmsThenSavedOnTheServer() {
        val (token, main, profile) = openSarasProfile()
        tap((profile.binding as DeleteAccountBinding).formContainer) // the phone's row
        val form = waitFor { main.host().current() as? UpdateUserInfoFragment }.binding as AuthMobileBinding

        form.mobileInput.countryCodeField.setText("966")
        form.mobileInput.mobileField.setText("500000055")
        form.linkView.performClick()
        val verify = waitFor { main.host().current() as? VerificationCodeFragment }
        val code = verify.binding as VerificationCodeBinding
        // The key the codes are read under: the dialing code the input reports plus the number,
        // used for both the first and the resent code.
        val contact = form.mobileInput.countryCode + "500000055"
        val first = server.issuedCode(contact)
        assertFalse(code.resendContainer.tvSMSResend.isEnabled)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, code.resendContainer.visibility)
        assertTrue(code.resendContainer.tvSMSResend.isEnabled)
        code.resendContainer.tvSMSResend.performClick()
        assertFalse(code.resendContainer.tvSMSResend.isEnabled) // the wait starts again
        code.pinView.setText(waitFor { server.issuedCode(contact)?.takeIf { it != first } })

        waitUntil { user(token).getAsJsonObject("phone").get("number").asLong == 500000055L }
    }

    /**
     * A new customer stored with number 12 gets the UpdateMobileDialog in the shell. A new number
     * and the code sent to it must close the dialog and store the number.
     */
    @Test
    fun theForcedPhoneUpdateSendsACodeAndTheEnteredCodeSavesTheNumber() {
        val (token, main) = openStoreAsNewCustomer()
        val form = waitFor { main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") as? UpdateMobileDialog }.binding
        // the Ok button's word reads on its fill (at least 4.5 : 1)
        assertTrue(readsOnItsFill(form.submitButton))

        form.mobileInput.countryCodeField.setText("966")
        form.mobileInput.mobileField.setText("500000077")
        form.submitButton.performClick()
        // The code is sent: the number is locked and the code entry opens.
        waitUntil { form.pinView.visibility == View.VISIBLE }
        assertFalse(form.mobileInput.mobileField.isEnabled)
        form.pinView.setText(server.issuedCode(form.mobileInput.countryCode + "500000077"))

        // Once the right code is entered, the dialog's tag must no longer resolve.
        waitUntil { main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") == null }
        assertEquals(500000077L, user(token).getAsJsonObject("phone").get("number").asLong)
    }

    /**
     * A wrong code is refused with a toast, the pin is cleared and the server keeps 12. Cancelling
     * the dialog then clears both the token in AppSettingsHolder and the value w1_2.o gives.
     */
    @Test
    fun theForcedPhoneUpdateRefusesAWrongCodeAndLeavingItSignsTheCustomerOut() {
        val (token, main) = openStoreAsNewCustomer()
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") as? UpdateMobileDialog }
        val form = dialog.binding
        form.mobileInput.countryCodeField.setText("966")
        form.mobileInput.mobileField.setText("500000077")
        form.submitButton.performClick()
        waitUntil { form.pinView.visibility == View.VISIBLE }
        val code = server.issuedCode(form.mobileInput.countryCode + "500000077")

        // The typed code never matches: 2222 if the issued code is 1111, otherwise 1111.
        form.pinView.setText(if (code == "1111") "2222" else "1111")

        waitUntil { ShadowToast.getTextOfLatestToast() == "The code is invalid" }
        assertEquals("", form.pinView.text.toString())
        assertEquals(12L, user(token).getAsJsonObject("phone").get("number").asLong)

        dialog.requireDialog().cancel() // back
        waitUntil { main.supportFragmentManager.findFragmentByTag("UpdateMobileDialog") == null }
        assertNull(AppSettingsHolder.instance.token)
        assertNull(w1_2.o(main))
    }

    /** A new customer with the stored [number], signed in: for one too short to be a phone (the default), the shell asks for a new one. */
    private fun openStoreAsNewCustomer(number: String = "12"): Pair<String, MainActivity> {
        // The raw string starts with a quote, so the fragment splices into each JSON body below;
        // for 12 it reads "phone":"12","country_code":"SA","country_key":"966".
        val phone = """"phone":"$number","country_code":"SA","country_key":"966""""
        storeCall(base, "POST", "auth/mobile/send_verification", json = "{$phone}")
        // Phone codes are read under the country code plus the number, SA12 for the default.
        storeCall(base, "POST", "auth/mobile/verify", json = """{$phone,"code":"${server.issuedCode("SA$number")}"}""")
        // Registering with verified_by phone after the verify call creates the customer, and its
        // token comes back in the answer.
        val token = storeCall(base, "POST", "auth/register",
            json = """{$phone,"first_name":"Omar","last_name":"Haddad","verified_by":"phone"}""").get("token").asString
        return token to openStore(token)
    }

    /** A signed-in customer of a restaurant-theme store, in its shell after the start: the token and the shell. */
    private fun openSignedInRestaurantShell(): Pair<String, MainRestaurantActivity> {
        // Set before signing in and before the splash runs.
        server.setThemeType("menu")
        testing.signIn(server, RuntimeEnvironment.getApplication())
        val token = AppSettingsHolder.instance.token!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's next activity is awaited so the start completes, but the restaurant shell
        // is built without that intent.
        waitFor { shadowOf(splash).nextStartedActivity }
        return token to Robolectric.buildActivity(MainRestaurantActivity::class.java).setup().get()
    }

    /** The OK of the confirmation the shell shows. */
    private fun MainRestaurantActivity.confirm() {
        // The confirmation comes through a pending transaction; executing it makes the MainDialog
        // tag resolvable before OK is clicked.
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentByTag("MainDialog") as MainDialog).binding.okButton.performClick()
    }

    /**
     * After the log-out is confirmed, the server must refuse the token, it must be cleared
     * locally, and the app must restart from the splash.
     */
    @Test
    fun logOutInTheRestaurantShellClearsTheSessionAndStartsAgain() {
        val (token, shell) = openSignedInRestaurantShell()

        shell.binding.contentBinding.btnLoginOrLogout.performClick() // the drawer's log out
        shell.confirm()

        // auth/user answers with success false once the server no longer accepts the token.
        waitUntil { !storeCall(base, "GET", "auth/user", token).get("success").asBoolean }
        waitUntil { AppSettingsHolder.instance.token == null }
        assertNull(w1_2.o(RuntimeEnvironment.getApplication()))
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(shell).nextStartedActivity }.component?.className)
    }

    /**
     * After the delete entry is confirmed, the token is cleared and refused. Verifying the same
     * e-mail again must answer case REGISTER, the case for a contact without an account, and the
     * app must restart from the splash.
     */
    @Test
    fun theRestaurantDrawersDeleteEntryRemovesTheCustomerOnTheServerAndStartsAgain() {
        val (token, shell) = openSignedInRestaurantShell()

        shell.binding.deleteAccountView.performClick()
        shell.confirm()

        waitUntil { AppSettingsHolder.instance.token == null }
        assertFalse(storeCall(base, "GET", "auth/user", token).get("success").asBoolean)
        storeCall(base, "POST", "auth/email/send_verification", json = """{"email":"sara@example.com"}""")
        val again = """{"email":"sara@example.com","code":"${server.issuedCode("sara@example.com")}"}"""
        assertEquals("REGISTER", storeCall(base, "POST", "auth/email/verify", json = again).get("case").asString)
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(shell).nextStartedActivity }.component?.className)
    }

    /**
     * Depth-first search for the first WebView under the fragment's root; !! throws
     * NullPointerException when there is none.
     */
    private fun findWebView(fragment: Fragment): WebView {
        fun search(v: android.view.View): WebView? = when (v) {
            is WebView -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        return search(fragment.requireView())!!
    }
}
