// Stand-in for the FirstOpen SDK's FOLanguageRecyclerView (com.apero.firstopen): the language list of its screen.
package com.apero.firstopen.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FOLanguageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
