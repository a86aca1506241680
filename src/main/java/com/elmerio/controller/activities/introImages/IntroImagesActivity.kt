package com.elmerio.controller.activities.introImages

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.clicks.InjectingActivity
import app.clicks.IntroAdapter
import app.clicks.RouterClickListener
import app.databinding.IntroImagesBinding
import app.prefs.LanguageStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.appArchitecture.AppData
import com.nilecode.adelpharma.R
import utils.AppUtils

/**
 * The intro pages (activity_intro_images): one image page per entry of the schema's intro images,
 * swiped one at a time, with a dot for each. Continue (the title text, handleButtonClick) opens the main screen.
 */
class IntroImagesActivity : InjectingActivity<IntroImagesBinding, IntroImagesViewModel>() {

    /** Injected with languageWords. */
    lateinit var appData: AppData

    private val introAdapter = IntroAdapter()

    override fun getViewModelClass() = IntroImagesViewModel::class.java

    override fun createBinding(): IntroImagesBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.activity_intro_images, null, false)

    override fun onViewReady() {
        binding.setWords(languageWords)
        binding.setViewModel(viewModel)
        binding.slidesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        introAdapter.sections.addAll(appData.introImages.orEmpty())
        binding.slidesList.adapter = introAdapter
        PagerSnapHelper().attachToRecyclerView(binding.slidesList)
        binding.pageIndicator.setup(binding.slidesList, introAdapter.itemCount, false)
        binding.titleText.text = AppUtils.getWord("continue", languageWords.common.elements)
        binding.titleText.setOnClickListener(RouterClickListener(this, 0))
    }

    /** The intro shows once: the splash skips it once the first start is done. */
    fun handleButtonClick() {
        LanguageStorage.markFirstTimeDone(this)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
