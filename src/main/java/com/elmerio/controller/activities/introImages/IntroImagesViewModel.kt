package com.elmerio.controller.activities.introImages

import com.elmerio.utils.BaseViewModel

/** The intro screen's view model; the screen binds it and its base's messages. */
class IntroImagesViewModel : BaseViewModel()
