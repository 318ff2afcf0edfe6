package com.zaltenia.module.vest

import androidx.appcompat.app.AppCompatActivity
import sw.app.R

/** The home screen when the relation check answers false. */
class MainVestActivity : AppCompatActivity(R.layout.activity_main_vest)
