package com.calverex.smart.ipc.panel.api.dialog

/** A dialog of the camera panels and the clicks it reports. */
interface DialogBuilder<T> {
    /** Which button closed the dialog; a close by no button is TYPE_DISMISS. */
    class CLICK private constructor(private val name: String) {
        override fun toString() = name

        companion object {
            @JvmField
            val TYPE_CONFIRM = CLICK("confirm")

            @JvmField
            val TYPE_CANCEL = CLICK("cancel")

            @JvmField
            val TYPE_DISMISS = CLICK("dismiss")
        }
    }

    /** Answers a button; true lets the dialog close. */
    fun interface DialogClick {
        fun onClick(builder: DialogBuilder<*>?, clickType: CLICK?): Boolean
    }

    interface DialogItemClick<T> : DialogClick {
        fun onItemClick(builder: DialogBuilder<T>?, clickType: CLICK?, position: Int, item: T?): Boolean
    }

    fun show()

    fun dismiss()

    fun setCanceledOnTouchOutside(cancel: Boolean)
}

/** A dialog that shows how far a task has gone. */
interface IProgressDialog {
    fun show()

    fun setProgress(progress: Int, message: String?, animationTime: Long)

    fun dismiss()
}
