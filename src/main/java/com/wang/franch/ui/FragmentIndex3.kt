/*
 * Hosts four child tabs, three FragmentOther screens numbered 1 to 3 and one FragmentBx, that all
 * share this screen's HomeViewModel. A tab click writes its index to selectIndex, and the observer
 * of that value resets the month filter and hides or shows the children inside nav_host_fragment.
 * The filter picker writes a "yyyy-MM" month to filterTime, and the "all" button writes the
 * localized "all" text. The upload button picks a PDF, which is copied to a local file and passed
 * to uploadReceipt. The uploadResult observer then closes the progress dialog, shows a snackbar
 * and, on success, posts "update" on EventBus.
 */
package com.wang.franch.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.wang.franch.R
import com.wang.franch.base.ActivityBase
import com.wang.franch.base.AppBase
import com.wang.franch.databinding.FragmentIndex3Binding
import com.wang.franch.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Calendar
import java.util.Date

class FragmentIndex3 : Fragment() {
    lateinit var binding: FragmentIndex3Binding
    private lateinit var dialog: ProgressDialog

    /**
     * One instance is used by data binding and by all four tabs, so they all see the same
     * filterTime and selectIndex.
     */
    private var viewModel: HomeViewModel = HomeViewModel()

    /**
     * Positions match the selectIndex values 0 to 3 set by tab1 to tab4, so index 2 shows
     * FragmentBx; each child's tag is "Fragment" plus its index.
     */
    val list = arrayListOf<Fragment>(
        FragmentOther(1, viewModel),
        FragmentOther(2, viewModel),
        FragmentBx(viewModel),
        FragmentOther(3, viewModel)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tabs hold this screen's view model, so the system does not restore the ones it saved:
        // a screen that it re-creates starts again from the first tab, as a new one does.
        super.onCreate(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIndex3Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings refresh while this view is alive.
        binding.lifecycleOwner = this

        setListener()
        setObserve()
        return binding.root
    }

    private fun setObserve() {
        // Any result dismisses the progress dialog, and a failure shows the server's message.
        viewModel.uploadResult.observe(viewLifecycleOwner) {
            // dialog is assigned in onActivityResult right before uploadReceipt is called.
            dialog.dismiss()
            if (!it) (requireActivity() as ActivityBase).showSnackbar(binding.root, viewModel.message.value ?: "")
            if (it) {
                (requireActivity() as ActivityBase).showSnackbar(
                    binding.root,
                    getString(R.string.upload_successfully)
                )
                // Broadcasts the plain string "update" on the default EventBus for any subscriber
                // to reload.
                EventBus.getDefault().post("update")
            }
        }

        viewModel.selectIndex.observe(viewLifecycleOwner) {
            // Every tab change resets the month filter to "all".
            viewModel.filterTime.value = AppBase.app.getString(R.string.all)

            showFragment(mCurrentFragment, list[it], "Fragment$it");
        }
    }

    private fun setListener() {

        binding.tab1.setOnClickListener {
            viewModel.selectIndex.value = 0
        }
        binding.tab2.setOnClickListener {
            viewModel.selectIndex.value = 1
        }
        binding.tab3.setOnClickListener {
            viewModel.selectIndex.value = 2
        }
        binding.tab4.setOnClickListener {
            viewModel.selectIndex.value = 3
        }

        // The picker is built lazily on the first tap and reused afterwards.
        binding.filter.setOnClickListener { timeDialog.show() }
        binding.all.setOnClickListener {
            // filterTime therefore holds either the localized "all" text or a "yyyy-MM" month.
            viewModel.filterTime.value = AppBase.app.getString(R.string.all)
        }

        binding.btnScan.setOnClickListener {
            startActivity(Intent(context, ActivityImageView::class.java))
        }

        binding.btnUpload.setOnClickListener {
            // Opens the system picker for openable PDFs; the request code 10086 is checked again
            // in onActivityResult.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityForResult(intent, 10086)
        }

    }

    /**
     * 当前的 Fragment
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * Adds each child to nav_host_fragment at most once and afterwards only hides or shows it, so
     * a tab's view and state survive while another tab is visible. For example, going from tab 1
     * to tab 3 for the first time hides Fragment0 and adds Fragment2, and going back hides
     * Fragment2 and shows Fragment0.
     */
    private fun showFragment(from: Fragment?, to: Fragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        if (from == null) {
            if (to.isAdded) {
                //如果已经添加，直接显示
                ft.show(to)
            } else {
                //首次添加
                ft
                    .add(R.id.nav_host_fragment, to, tag)
            }
        } else {
            if (to.isAdded) {
                //添加过，切换显示
                ft
                    .hide(from)
                    .show(to)
            } else {
                //切换显示
                ft
                    .hide(from)
                    .add(R.id.nav_host_fragment, to, tag)
            }
        }
        // The commit runs later, but mCurrentFragment changes now, so the next switch hides the
        // right child.
        ft.commit()
        mCurrentFragment = to;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on this screen's PDF request when the picker returned OK with data.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK && null != data) {
            data.data?.let { // 得到文件的Uri
                // If the copy yields no file, no dialog opens and a snackbar reports that the file
                // cannot be opened.
                createTempFileFromUri(requireActivity(), it)?.let { file ->
                    dialog = ProgressDialog.show(
                        requireActivity(), "", getString(R.string.uploading)
                    )

                    // Passes the path of the local copy, not the content Uri.
                    viewModel.uploadReceipt(file.path)
                } ?: (requireActivity() as ActivityBase).showSnackbar(binding.root, "无法打开文件")
            }
        }
    }

    /**
     * Copies the picked content into a timestamped file in the app's external Documents directory,
     * because uploadReceipt takes a file path. Any exception yields null, and then no upload
     * starts and the user is told.
     */
    private fun createTempFileFromUri(context: Context, uri: Uri): File? {
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            val file = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "temp_pdf_${System.currentTimeMillis()}.pdf"
            )
            val outputStream = FileOutputStream(file)
            // use closes the output file, and the inner use closes the input stream, after the
            // copy.
            outputStream.use { output ->
                inputStream?.use { it.copyTo(output) }
            }
            return file
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The range runs from January 1 twenty years back up to the current month. For example, in
     * year Y the first choice is January of Y-20.
     */
    private val timeDialog by lazy {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, startDate[Calendar.YEAR] - 20)
        startDate[Calendar.MONTH] = Calendar.JANUARY
        startDate[Calendar.DATE] = 1

        TimePickerBuilder(requireActivity(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) { //选中事件回调
                // Only year and month wheels are shown, so choosing March of year Y stores "Y-03".
                viewModel.filterTime.value = TimeUtils.millis2String(date.time, "yyyy-MM")
            }
        })
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 年月日时分秒 的显示与否，不设置则默认全部显示
            .setLabel("", "", "", "", "", "") // 设置空字符串以隐藏单位提示   hide label
            .setCancelText("取消Annuler")//取消按钮文字
            .setSubmitText("确认 OK")//确认按钮文字
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setRangDate(startDate, selectedDate)//起始终止年月日设定
            .setDate(selectedDate)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
    }

}
