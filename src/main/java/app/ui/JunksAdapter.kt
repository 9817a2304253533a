package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.Junk
import app.manager.SizeFormatter
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import javax.inject.Inject

/** One list of the junk clean screen: each row shows the entry's name, folder and size. */
class JunksAdapter @Inject constructor() : RecyclerView.Adapter<JunksAdapter.JunkHolder>() {

    private val items = mutableListOf<Junk>()

    val list: List<Junk> get() = items

    /** Adds the entries after those already shown. */
    fun addList(data: List<Junk>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkHolder =
        JunkHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_junk, parent, false))

    override fun onBindViewHolder(holder: JunkHolder, position: Int) {
        val junk = items[position]
        holder.name.text = junk.name
        holder.path.text = junk.parent ?: ""
        holder.size.text = SizeFormatter.format(holder.itemView.context, if (junk.isFile) junk.length() else 0L)
    }

    class JunkHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.junkName)
        val path: TextView = view.findViewById(R.id.junkPath)
        val size: TextView = view.findViewById(R.id.junkSize)
    }
}
