/*
 * Shows one information page as HTML in a web view together with its comments, and lets the user
 * post, report and refresh them. The page id arrives in the arguments built by createArguments.
 * loadData wires the comment box, the list spacing and the buttons, then starts FetchComments and
 * FetchPageContent in the view model's scope on first load. observeViewModel pushes the fetched
 * page content into the web view. Posting, reporting and refreshing all go through task objects
 * that take the shared PageViewViewModel. Sign-in is started through resultLauncher, and a
 * successful result redraws the comment cell.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEvents
import com.google.gson.internal.c_2
import com.onesignal.w1_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.dialogs.ReportCommentDialog
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PageWebBindingBase
import decoration.TagSpacingDecoration
import kotlinx.coroutines.launch
import pageinfo.tasks.FetchComments
import pageinfo.tasks.FetchPageContent
import pageinfo.tasks.PostComment
import utils.AppUtils

@AndroidEntryPoint
class PageInfoFragment : Hilt_PageInfoFragment() {

    companion object{
        @JvmField
        val INIT_MARKER = 0
        // Arguments holding the page title and the id the page is loaded by
        fun createArguments(title: String?, pageId: String): Bundle {
            // The keys "the_title" and "page_id" must match the reads in this class; pageId reads
            // "page_id", and a null title is stored as is.
            val args = Bundle()
            args.putString("the_title", title)
            args.putString("page_id", pageId)
            return args
        }
    }

    /** The same arguments, under the name the product screen and the result observer use. */
    object PageArguments {
        @JvmStatic
        fun create(title: String?, pageId: String): Bundle = createArguments(title, pageId)
    }

    /**
     * This is registered as a field initializer, so it is in place before the fragment is created,
     * as registerForActivityResult requires. Only RESULT_OK makes the comment cell call
     * setData(true); a cancelled sign-in leaves the cell unchanged.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (binding as PageWebBindingBase).commentCell.setData(true)
            }
        }

    /**
     * Reading this before pageType has been given a non-null value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentLang: SchemaModel.Supported
    /**
     * Setting a non-null value also copies it into currentLang; setting null clears only pageType
     * and keeps the last language.
     */
    var pageType: SchemaModel.Supported? = null
        set(value) { field = value; if (value != null) currentLang = value }
    var appSetting: AppSetting? = null

    /**
     * This is an empty string when the arguments or the "page_id" key are missing, so the fetch
     * tasks receive "" and never null. For example, createArguments("About", "17") yields pageId
     * "17".
     */
    val pageId: String by lazy {
        arguments?.getString("page_id").orEmpty()
    }
    override fun getViewModelClass() =
        PageViewViewModel::class.java

    /**
     * The lifecycle owner lets bound LiveData update the layout; the viewModel cast relies on
     * getViewModelClass naming PageViewViewModel.
     */
    override fun createBinding(): ViewBinding =
        PageWebBindingBase.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@PageInfoFragment
            setWords(languageWords)
            setViewModel(this@PageInfoFragment.viewModel as PageViewViewModel)
        }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as PageViewViewModel).reportClickEvent.onReportClick = {id->
            if(w1_2.p()){
                // When w1_2.p() returns true, the host is asked to open authentication instead of
                // showing the report dialog.
                callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity ,null)
            }else{
                // Otherwise, the dialog's confirm handler is a ReportCommentAction carrying the
                // tapped comment id; it dismisses the dialog and sends the report.
                val dialog = ReportCommentDialog()
                dialog.onConfirm = ReportCommentAction(dialog,this, id)
                dialog.show(parentFragmentManager, "ReportCommentDialog")
            }
        }
        (viewModel as PageViewViewModel).comments.observe(this, app.observers.MultiCallback(3, this))

        (viewModel as PageViewViewModel).page.observe(this) {
            // A null page is ignored, so the web view keeps its last content; the HTML is loaded
            // with empty base and history URLs.
            it?.let { page ->
                (binding as PageWebBindingBase).webView.loadDataWithBaseURL("", page.content, "text/html", "UTF-8", "")
            }
        }
    }

    override fun loadData() {
        val dataBinding = binding as PageWebBindingBase
        dataBinding.commentCell.apply {
            // Send hides the keyboard, puts the text under the form key "ask_textarea" and posts
            // it for this page in the view model's scope, so the request is not tied to the view's
            // lifetime.
            argOnClickSend = { theComment ->
                activity?.let { it1 ->
                    AppUtils.hideKeyboard(it1)
                }
                val model = viewModel as PageViewViewModel
                val params = HashMap<String, String>()
                params["ask_textarea"] = theComment
                model.viewModelScope.launch { PostComment(model, pageId, params).post() }
            }
            // This opens AuthenticationActivity through resultLauncher, so its result reaches the
            // callback registered on the field above.
            argOnSignClick = {
                val intent = Intent(context, AuthenticationActivity::class.java)
                resultLauncher.launch(intent)
            }

            setData(true)
        }
        dataBinding.commentsList.apply {
            val spacing = c_2.o(this, 10f)
            addItemDecoration(
                TagSpacingDecoration(
                    intArrayOf(
                        spacing,
                        spacing,
                        spacing,
                        spacing
                    ),
                    1
                )
            )
        }
        // "Show all" opens the page's comments under the comments block's title. (Its first-commit
        // handler is case 2 of listeners/dialogs/MultiClickListener, which stays out of the build.)
        dataBinding.displayAllView.setOnClickListener {
            // The title is looked up under the key "title" in the comments block of languageWords,
            // and it is passed with pageId to the all-comments screen.
            val title = AppUtils.getWord("title", languageWords.blocks.comments)
            findNavController().navigate(R.id.action_global_allCommentsFragment, AllCommentsFragment.newInstance(title, pageId))
        }
        dataBinding.actionButton.setOnClickListener {
            // This posts the same way as argOnClickSend, but it reads the text directly from the
            // comment cell's input field.
            dataBinding.commentCell.binding.editTextSign.text.toString().apply {
                activity?.let { it1 -> AppUtils.hideKeyboard(it1) }
                val model = viewModel as PageViewViewModel
                val params = HashMap<String, String>()
                params["ask_textarea"] = this
                model.viewModelScope.launch { PostComment(model, pageId, params).post() }
            }
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            val model = viewModel as PageViewViewModel
            // Comments and page content are fetched in two separate coroutines, so either one may
            // finish first.
            model.viewModelScope.launch { FetchComments(model, pageId).fetch() }
            model.viewModelScope.launch { FetchPageContent(model, pageId).fetch() }
        }

        // Load the page only once; it is kept across view recreation
        if((viewModel as PageViewViewModel).page.value == null){
            val model = viewModel as PageViewViewModel
            model.viewModelScope.launch { FetchComments(model, pageId).fetch() }
            model.viewModelScope.launch { FetchPageContent(model, pageId).fetch() }
        }

    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, so coming back to this screen from another one logs a
        // new screen view.
        AnalyticsEvents.logScreenView("PageInfoFragment", "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641\u064a\u0629")
    }

}
