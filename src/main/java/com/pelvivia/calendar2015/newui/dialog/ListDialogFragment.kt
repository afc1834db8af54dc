/*
 * Shows a list of MyMenuItem entries in a full-width dialog fragment, either as a vertical list
 * with dividers or, for the Image type, as a grid. newInstance packs the items under "ID" and the
 * type's int under "LINK", and onViewCreated reads both back to build the MenuListAdapter. The
 * click and dismiss listeners are plain fields set through setters, not arguments.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.MenuListAdapter
import com.pelvivia.calendar2015.model.MyMenuItem
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.calendar2015.widget.MessageDividerItemDecoration

class ListDialogFragment : DialogFragment() {

    /**
     * The int value is what travels in the arguments bundle, and fromValue maps it back to a type.
     */
    enum class Type(val value: Int) {
        List(0), Image(1), Sound(2), SingleChoice(3);
        companion object {
            fun fromValue(value: Int): Type {
                // An unknown value falls back to List, so fromValue(7) gives List.
                return values().find { it.value == value } ?: List
            }
        }
    }

    private var mOnDismissListener: OnDismissListener? = null
    private var listener: MenuListAdapter.OnLanguageClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_fragment_list, container, false)
        ThemeUtil.themeBackground(rootView, true)
        return rootView
    }

    /**
     * The dismiss listener is called whenever the fragment's view is torn down, before the super
     * call.
     */
    override fun onDestroyView() {
        mOnDismissListener?.onDismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists after the dialog is created, so the width is set to match the
        // parent here rather than earlier.
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the method returns and no adapter is attached.
        val bundle = arguments ?: return

        // API 33 added the typed getParcelableArrayList, and older versions use the untyped form.
        // Both throw through !! when "ID" is missing.
        val itemArrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList("ID", MyMenuItem::class.java)!!
        } else {
            bundle.getParcelableArrayList<MyMenuItem?>("ID")!!
        }
        val typeValue = bundle.getInt("LINK", Type.List.value)

        val type = Type.fromValue(typeValue)

        val adapter = MenuListAdapter(itemArrayList, type)
        adapter.setItemClickListener(listener)

        val listView = view.findViewById<RecyclerView>(R.id.listview_langauge)
        // Turning off change animations stops rows from fading when single items rebind. The cast
        // relies on the RecyclerView's animator being a SimpleItemAnimator.
        val simpleItemAnimator = listView.itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false

        if (type == Type.Image) {
            // Image lists use 3 columns on phones and 4 on other devices.
            if (resources.getBoolean(R.bool.is_phone)) {
                listView.layoutManager = GridLayoutManager(activity, 3)
            } else {
                listView.layoutManager = GridLayoutManager(activity, 4)
            }
        } else {
            // With no host activity the method returns early, so the list keeps no adapter.
            val activity = activity ?: return
            listView.addItemDecoration(MessageDividerItemDecoration(activity, LinearLayout.VERTICAL))
            listView.layoutManager = LinearLayoutManager(activity)
        }
        listView.adapter = adapter
    }

    /**
     * This must be set before onViewCreated runs, because that is where it is passed to the
     * adapter.
     */
    fun setListener(listener: MenuListAdapter.OnLanguageClickListener) {
        this.listener = listener
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        mOnDismissListener = onDismissListener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        val TAG: String = ListDialogFragment::class.java.name
        fun newInstance(
            itemArrayList: ArrayList<MyMenuItem>,
            type: Type = Type.List
        ): ListDialogFragment {
            val frag = ListDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("ID", itemArrayList)
            args.putInt("LINK", type.value)
            frag.arguments = args
            return frag
        }
    }
}
