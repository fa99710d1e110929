package app.conjugation.guide

import android.content.Context
import android.database.DataSetObservable
import android.view.LayoutInflater

class IntroPagerAdapter(context: Context) : N0.a_2() {

    val inflater: LayoutInflater

    /**
     * The inflater comes from the context's layout inflater service.
     */
    init {
        val introObservable: DataSetObservable = DataSetObservable()
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

}
