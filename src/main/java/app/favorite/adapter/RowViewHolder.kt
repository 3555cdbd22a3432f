package app.favorite.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ScanListBinding

/**
 * Keeps one group row's ScanListBinding, with rootLayout as item view.
 */
class RowViewHolder(val binding: ScanListBinding): RecyclerView.ViewHolder(binding.rootLayout)
