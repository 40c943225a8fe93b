/*
 * Lets an agent deposit cash into, or withdraw cash from, a member account picked from a list
 * loaded from the server, and gates withdrawals behind a fingerprint match from an MFS100 USB
 * scanner. onCreateView wires the UI, requests the account list (request code 61) and binds the
 * submit button according to the "type" argument. OnResponse routes replies by request code: 61
 * fills the account selector and 63 shows the transfer result. The fingerprint dialog drives
 * scanner init, capture on a worker thread and stop. A capture stores its result in the shared
 * fingerData, which SetData2 later matches against Enroll_Verify_Template before it sends the
 * withdrawal.
 */
package com.sylavan.Fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.mantra.mfs100.FingerData
import com.mantra.mfs100.MFS100
import com.mantra.mfs100.MFS100Event
import com.ixvario.Models.TransactionPayment
import com.ixvario.Models.fundTransferCollector
import com.sylavan.Dailog.CustomDailog
import com.sylavan.Dailog.DailogInterface
import com.sylavan.Models.accList.AcListDataItem
import com.sylavan.Models.accList.AccountListResponse
import com.sylavan.Network.ApiClient
import com.sylavan.Network.ApiInterface
import com.sylavan.Network.ApiResponse
import com.sylavan.R
import com.sylavan.Utility.AppPreferences
import com.sylavan.Utility.MkUtilis
import com.sylavan.databinding.FundTransferFragmentBinding
import com.sylavan.databinding.LayoutfingerptintBinding

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import org.json.JSONObject

/**
 * Receives network replies through ApiResponse, keyed by request code, and scanner attach and
 * detach callbacks through MFS100Event. The MFS100 instance is created with this fragment as its
 * event listener.
 */
class FundTransferFragment: Fragment(), ApiResponse, MFS100Event {
    private lateinit var mProgressDialog: ProgressDialog
    internal lateinit var binding:FundTransferFragmentBinding
    private lateinit var apiInterface: ApiInterface
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so every later
     * use of cTx sees a context.
     */
    private lateinit var cTx:Context
    private lateinit var bindingPinDailog: LayoutfingerptintBinding
    /**
     * Times in SystemClock.elapsedRealtime milliseconds of the last accepted detach and attach
     * callbacks, used with Threshold to drop repeats.
     */
    var mLastDttTime: Long = 0
    private var mLastAttTime: Long = 0
    private var mLastClkTime: Long = 0
    var scannerAction = ScannerAction.Capture
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx=context
    }

    /**
     * Only one entry, so the pay mode spinner, and the paymode sent on deposit, is always "CASH".
     */
    private val pay_type = arrayOf("CASH")
    /**
     * acListData and accountList are parallel. Spinner position i shows accountList[i] and maps
     * back to acListData[i], so both must be cleared and filled together.
     */
    private var acListData = ArrayList<AcListDataItem>()
    private var accountList = ArrayList<String>()
    private lateinit var alertDialog: AlertDialog
    /**
     * Phone number of the selected member; reset to "" whenever the selection is cleared.
     */
    internal var PhNo: String=""


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding= FundTransferFragmentBinding.inflate(LayoutInflater.from(cTx),container,false)
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)
        // mfs100 is lateinit and must exist before any scanner button or device callback runs, so
        // it is created here before the listeners are wired.
        mfs100 = MFS100(this)
        clickMethod()
        setAdapter()
        // Starts the asynchronous account list request. It also assigns apiInterface, which
        // fundDepositWithdrawl needs later.
        accountListData()
        setDefault()
       return binding.root
    }

    /**
     * Reads the "title" and "type" arguments. Only "WITHDRAWAL" and "DEPOSIT" attach a click
     * handler to the submit button; any other type leaves it without one.
     */
    private fun setDefault() {
        binding.tvTitle.text=requireArguments().getString("title")
        if(requireArguments().getString("type").equals("WITHDRAWAL"))
        {
            // Withdrawal checks amount, account and name in that order and stops at the first
            // empty field. It then requires an enrolled template, and only then matches the last
            // capture. There is no minimum amount check here.
            binding.brnFundTransfer.setOnClickListener {
                // The text is trimmed first, so an entry of only spaces counts as empty.
                // setError("") marks the field without a message.
                if (binding.transferAmount.text.toString().trim().equals(""))
                {
                    binding.transferAmount.setError("")
                }
                else{
                    if (binding.AccountNumber.text.toString().trim().equals(""))
                    {
                        binding.AccountNumber.setError("")
                    }
                    else{
                        if (binding.BeneficiaryName.text.toString().trim().equals(""))
                        {
                            binding.BeneficiaryName.setError("")
                        }
                        else if (!this::Enroll_Verify_Template.isInitialized) {
                            // No enrolled template has been set, so there is nothing to match against.
                            MkUtilis.showSnackbar(requireView(), "No enrolled fingerprint for this member")
                        }
                        else{
                            // Passes the shared fingerData, which holds whatever the most recent
                            // capture wrote. SetData2 sends the withdrawal itself only when the
                            // match score is high enough.
                            SetData2(fingerData!!)
                        }
                    }
                }
            }
        }else{
             if(requireArguments().getString("type").equals("DEPOSIT"))
             {
                 // Deposit checks account, name, then amount, and needs no fingerprint.
                 binding.brnFundTransfer.setOnClickListener {
                     if (binding.AccountNumber.text.toString().trim().equals(""))
                     {
                         binding.AccountNumber.setError("")
                     }
                     else{
                         if (binding.BeneficiaryName.text.toString().trim().equals(""))
                         {
                             binding.BeneficiaryName.setError("")
                         }
                         else{
                             if (binding.transferAmount.text.toString().trim().equals(""))
                             {
                                 binding.transferAmount.setError("")
                             }
                             else{
                                 // Amounts below 1 are rejected. For example, "0.50" is cleared
                                 // with a snackbar, while "1" or "250.75" goes on to the request.
                                 if (binding.transferAmount.text.toString().trim().toDouble() <1
                                 )
                                 {
                                     binding.transferAmount.setText("")
                                     MkUtilis.showSnackbar(requireView(),"Enter valid amount")
                                 }
                                 else{
                                     // The dialog is not cancelable. It is dismissed only in
                                     // OnResponse for request 63 or in OnError.
                                     mProgressDialog.show()
                                     fundDepositWithdrawl("DEPOSIT",binding.spnPayMode.selectedItem.toString())
                                 }
                             }
                         }
                     }
                 }
             }
        }
    }

    private fun clickMethod() {
        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }
        binding.ivVerify.setOnClickListener { fingerprint() }
        // Selecting an entry copies account number and holder name from acListData at the same
        // position, and shows the verify icon.
        binding.tvAutoMember.onItemSelectedListener=object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                MkUtilis.hideKeyboard(requireActivity())
                Log.e("SELECTED.ACCOUNT",acListData[position].accountNo.toString())
                binding.AccountNumber.setText(acListData[position].accountNo)
                binding.ivVerify.visibility=View.VISIBLE
                binding.BeneficiaryName.setText(acListData[position].accountHolderName)
                PhNo =acListData[position].phNo.toString()
                // For a withdrawal, every selection shows the KYC popup. Its OK button clears the
                // fields just filled and hides the verify icon again.
                if(arguments!!.getString("type").equals("WITHDRAWAL"))
                {
                    PopupClass.showPopUpWithTitleMessageOneButton(
                        activity!!,
                        "OK",
                        "ERROR",
                        "KYC NOT COMPLETED",
                        "Please visit nearest branch",
                        object :
                            PopupCallBackOneButton {
                            override fun onFirstButtonClick() {
                                binding.AccountNumber.setText("")
                                binding.BeneficiaryName.setText("")
                                PhNo=""
                                binding.ivVerify.visibility=View.GONE
                            }
                        })
                }
            }

            // With nothing selected, the fingerprint dialog cannot be opened.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.ivVerify.visibility=View.GONE
            }

        }
    }

    private fun setAdapter() {
        val payTypeAdapter = ArrayAdapter(cTx,android.R.layout.simple_list_item_1,pay_type)
        binding.spnPayMode.setAdapter(payTypeAdapter)
    }
    private fun accountListData() {
        // apiInterface is kept in a field because fundDepositWithdrawl reuses it.
        apiInterface = ApiClient.getApiInterFace(cTx)
        val listAc = apiInterface.accountList("Agent", AppPreferences.getUSER_ID(cTx))
        // 61 is the request code that OnResponse and OnError receive back for this call.
        ApiClient.callApi(listAc, this, 61)
    }

    /**
     * type is "DEPOSIT" from the deposit button or "withdrawal" from SetData2. The user branch
     * code fills two fields of the request, and the current date is used for both the transfer and
     * the TransactionPayment.
     */
    private fun fundDepositWithdrawl(type: String,paymode:String)
    {
        val pay = TransactionPayment(
            "",
            MkUtilis.setCurrentDate(),
            "",
            "",
            "",
            "",
            "",
            "1001"
        )
        val trnsferReq = fundTransferCollector(
            binding.AccountNumber.text.toString().trim(),
            binding.BeneficiaryName.text.toString().trim(),
            binding.transferAmount.text.toString().trim(),
            type,
            MkUtilis.setCurrentDate(),
            AppPreferences.getUserBranchCode(cTx),
            binding.Remarks.text.toString().trim(),
            paymode,
            "Fund transfer from Collector to Member Account",
            AppPreferences.getUserBranchCode(cTx),
            AppPreferences.getUSER_ID(cTx),
            pay
        )
        val withDep = apiInterface.fundTransfer(
            trnsferReq
        )
        // 63 identifies the transfer reply in OnResponse.
        ApiClient.callApi(withDep,this,63)
    }

    /**
     * Dispatches on the request code passed to ApiClient.callApi. Codes other than 61 and 63 are
     * ignored.
     */
    override fun OnResponse(response: String, apiRequest: Int) {
        when (apiRequest) {
            61 -> {
                // Both lists are emptied before refilling, so a repeated load does not duplicate
                // entries.
                accountList.clear()
                acListData.clear()
                val acList = ApiClient.getPayload(AccountListResponse::class.java, response)
                // Only errorCode 0 fills the spinner. A null payload or error code throws here.
                if (acList.errorCode!!.toInt() == 0) {
                    acListData.addAll(acList.acListData)
                    // Each label is "accountNo - accountHolderName", for example "SB12 - holder
                    // X". It is added in the same order as acListData.
                    for (i in acList.acListData.indices) {
                        val item = acList.acListData[i]
                        accountList.add(item.accountNo + " - " + item.accountHolderName)
                    }
                    val accListAdapter =
                        ArrayAdapter(cTx, android.R.layout.simple_spinner_dropdown_item, accountList)
                    binding.tvAutoMember.setAdapter(
                        accListAdapter
                    )
                }
            }
            63 -> {
                // Dismissed before the branch, so both the success and the failure dialog appear
                // without the progress dialog.
                mProgressDialog.dismiss()
                val jsonObject = JSONObject(response)
                // optString returns "" when the key is missing, so a reply without Error_Code is
                // treated as a failure.
                if (jsonObject.optString("Error_Code").equals("0")) {
                    // Both buttons of the success dialog pop back, leaving the screen.
                    CustomDailog.Dailog(
                        "Y",
                        jsonObject.optString("Data"),
                        jsonObject.optString("Msg"),
                        "The amount will be reflected in the member account",
                        "",
                        "Thank You", activity,
                        object : DailogInterface {
                            override fun onPositaveBtnClick() {
                                Navigation.findNavController(requireView()).popBackStack()
                            }

                            override fun onNagitaveBtnClick() {
                                Navigation.findNavController(requireView()).popBackStack()
                            }
                        })
                }
                else
                {
                    // "Try Again" does nothing, so the dialog closes and the form keeps its values
                    // for another submit. Cancel leaves the screen.
                    CustomDailog.Dailog("N", "!Failed",jsonObject.optString("Msg"), "Something went wrong",
                        "Try Again","Cancel",  activity, object :
                            DailogInterface {
                            override fun onPositaveBtnClick() {
                            }
                            override fun onNagitaveBtnClick() {
                                Navigation.findNavController(requireView()).popBackStack()
                                }
                            }
                        )
                }
            }
        }
    }

    /**
     * Shared by both requests. Dismissing is harmless when the progress dialog is not showing, as
     * after the account list call, and the message is cut to its first 100 characters.
     */
    override fun OnError(errorResponse: String, apiRequest: Int) {
        mProgressDialog.dismiss()
        MkUtilis.showSnackbar(requireView(),errorResponse.take(100))
    }

    /**
     * Written by the capture thread in StartSyncCapture and read on the UI thread by the
     * withdrawal button and SetData2.
     */
    private var fingerData: FingerData? = FingerData()
    /**
     * Points at the same object as fingerData after a successful capture, and is set to null again
     * after a successful UnInit.
     */
    private var lastCapFingerData: FingerData? = null
    private var isCaptureRunning = false
    private lateinit var mfs100: MFS100
    /**
     * Passed unchanged to AutoCapture as its timeout.
     */
    var timeout = 10000
    enum class ScannerAction {
        Capture, Verify
    }
    private lateinit var Verify_Template: ByteArray
    /**
     * Debounce window in milliseconds for device attach and detach callbacks.
     */
    private val Threshold: Long = 1500
    private lateinit var Enroll_Verify_Template: ByteArray

    /**
     * Builds a new dialog on each tap of the verify icon. It cannot be dismissed by back or an
     * outside touch, only by the close icon or a capture of quality 70 or more.
     */
    private fun fingerprint(){
        bindingPinDailog= LayoutfingerptintBinding.inflate(layoutInflater,binding.root,false)
        alertDialog = MaterialAlertDialogBuilder(requireActivity(),R.style.BottomSheetDialogTheme).setView(bindingPinDailog.root).show()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Closing without a capture clears the selected account, so the user must pick it again.
        bindingPinDailog.ivClose.setOnClickListener {
            binding.AccountNumber.setText("")
            binding.BeneficiaryName.setText("")
            PhNo=""
            binding.ivVerify.visibility=View.GONE

            alertDialog.dismiss()
        }
        bindingPinDailog.btnInit.setOnClickListener { InitScanner() }
        bindingPinDailog.btnUninit.setOnClickListener { UnInitScanner()
            ClearLog()
        }
        // Sets the action to Capture, then starts the capture thread and queues a log clear on the
        // log view.
        bindingPinDailog.btnSyncCapture.setOnClickListener {
            scannerAction = ScannerAction.Capture
            StartSyncCapture()
            ClearLog()
        }

        bindingPinDailog.btnStopCapture.setOnClickListener { StopCapture()
            ClearLog()
        }
    }

    //Finger Scanner
    private fun InitScanner() {
        // Init returns 0 on success; any other value is turned into a message through GetErrorMsg.
        // On success the device serial, make, model and certification are written to the dialog
        // log.
        try {
            val ret = mfs100.Init()
            if (ret != 0) {
                val err: String = mfs100.GetErrorMsg(ret)
                SetTextOnUIThread(err)
            } else {
                SetTextOnUIThread("INIT SUCCESS")
                SetLogOnUIThread("SERIAL: " + mfs100.GetDeviceInfo().SerialNo() + " MAKE: " + mfs100.GetDeviceInfo().Make() + " MODEL: " + mfs100.GetDeviceInfo().Model() + "\nCERTIFICATE: " + mfs100.GetCertification())
            }
        } catch (ex: Exception) {
            Toast.makeText(cTx, "INIT FAILED, UNHANDLED EXCEPTION", Toast.LENGTH_LONG).show()
            SetTextOnUIThread("INIT FAILED, UNHANDLED EXCEPTION")
        }
    }

    /**
     * A successful UnInit forgets the last capture. Exceptions are only logged.
     */
    private fun UnInitScanner() {
        try {
            val ret = mfs100.UnInit()
            if (ret != 0) {
                val err: String = mfs100.GetErrorMsg(ret)
                SetTextOnUIThread(err)
            } else {
                SetLogOnUIThread("UNINIT SUCCESS")
                SetTextOnUIThread("UNINIT SUCCESS")
                lastCapFingerData = null
            }
        } catch (ex: Exception) {
            Log.e("UNINITSCANNER.EX", ex.toString())
        }
    }

    /**
     * StopAutoCapture is called directly from the UI thread.
     */
    private fun StopCapture() {
        try {
            mfs100.StopAutoCapture()
        } catch (ex: Exception) {
            SetTextOnUIThread("ERROR")
        }
    }

    /**
     * AutoCapture blocks until a finger is read or the timeout expires, so it runs on its own
     * thread. All view updates go back through runOnUiThread or View.post.
     */
    private fun StartSyncCapture() {
        val thread = Thread {
            // Gives the worker thread a Looper, so code that needs one on this thread does not
            // throw.
            Looper.prepare()
            SetTextOnUIThread("")
            try {
                // A non-zero return is an SDK error. Its message is looked up with GetErrorMsg and
                // nothing is stored.
                val ret = mfs100.AutoCapture(fingerData, timeout, true)
                Log.e("STARTSYNCCAPTURE.RET", "$ret")
                if (ret != 0) {
                    val err: String = mfs100.GetErrorMsg(ret)
                    SetTextOnUIThread(err)
                } else {
                    val bitMap: Bitmap
                    val image: ByteArray = fingerData!!.FingerImage()
                    bitMap = BitmapFactory.decodeByteArray(image, 0, fingerData!!.FingerImage().size)
                    // Quality gate: at 65 the dialog stays open for another try, while at 80 the
                    // score is shown in fingerValue and the dialog closes.
                    if (fingerData!!.Quality() >= 70)
                    {
                        requireActivity().runOnUiThread {
                            binding.fingerValue.value = fingerData!!.Quality().toFloat()
                            alertDialog.dismiss()
                            binding.fingerValue.visibility=View.VISIBLE
                        }
                    }
                    // The finger image is set on the dialog even after a good capture has closed
                    // it.
                    requireActivity()
                        .runOnUiThread(Runnable { bindingPinDailog.imgFinger.setImageBitmap(bitMap) })
                    SetTextOnUIThread("CAPTURE SUCCESS")
                    SetLogOnUIThread(
                        "\nQUALITY: " + fingerData!!.Quality()
                               + "\nNFIQ: " + fingerData!!.Nfiq()
                                + "\nWSQ COMPRESS RATIO: " + fingerData!!.WSQCompressRatio()
                                + "\nIMAGE DIMENSIONS (INCH): " + fingerData!!.InWidth().toString() + "\" X " + fingerData!!.InHeight()
                                + "\"\nIMAGE AREA (INCH): " + fingerData!!.InArea().toString() + "\"" +
                                "\nRESOLUTION (DPI/PPI): " + fingerData!!.Resolution() +
                                "\nGRAY SCALE: " + fingerData!!.GrayScale() +
                                "\nBITS PER PIXAL: " + fingerData!!.Bpp() + "\nWSQ INFO: " + fingerData!!.WSQInfo()
                    )
                    // Marks the shared fingerData as the last good capture. Later captures
                    // overwrite the same object.
                    lastCapFingerData = fingerData
                }
            } catch (ex: Exception) {
                SetTextOnUIThread("ERROR")
            } finally {
                isCaptureRunning = false
            }
        }

        thread.start()
    }

    /**
     * Copies the ISO template of the capture into Verify_Template, then scores it against
     * Enroll_Verify_Template with MatchISO. A negative result is an SDK error shown as a snackbar.
     * A score of 96 or more sends the withdrawal; for example, 120 submits while 50 shows "FINGER
     * NOT MATCHED".
     */
    fun SetData2(fingerData: FingerData) {
        try {
            Log.e("VERIFY.ISOTEMPLATE","${fingerData.ISOTemplate()}")
            // fails fast when no enrolled template has been set
            Enroll_Verify_Template
            this.Verify_Template = ByteArray(fingerData.ISOTemplate().size)
            System.arraycopy(
                fingerData.ISOTemplate(),
                0,
                Verify_Template,
                0,
                fingerData.ISOTemplate().size
            )
            val ret = mfs100.MatchISO(this.Verify_Template, this.Enroll_Verify_Template)
            Log.e("MATCHISO.RET",ret.toString())
            Log.e("MATCHISO.TEMPLATES","${this.Enroll_Verify_Template}   kk  ${this.Verify_Template}")
            // Negative values are error codes, not scores, so they are reported rather than
            // compared with 96.
            if (ret < 0) {
                Log.e("ERROR","$ret(${mfs100.GetErrorMsg(ret)})")
                MkUtilis.showSnackbar(requireView(),"ERROR: $ret(${mfs100.GetErrorMsg(ret)})")
            } else{
                if (ret>=96)
                {
                    Log.e(
                        "FINGER MATCHED WITH SCORE",
                        "$ret"
                    )

                    MkUtilis.showSnackbar(requireView(), "FINGER MATCHED WITH SCORE: $ret")
                    // Sent with a fixed "CASH" pay mode, and without showing the progress dialog
                    // first.
                    fundDepositWithdrawl("withdrawal","CASH")
                }
                else
                {
                    // OK clears the selected account, the phone number and the quality display, so
                    // a new selection and capture are needed.
                    PopupClass.showPopUpWithTitleMessageOneButton(
                        requireActivity(),
                        "OK",
                        "OOPS!",
                        "FINGER NOT MATCHED",
                        "Try Again",
                        object :
                            PopupCallBackOneButton {
                            override fun onFirstButtonClick() {
                                binding.ivVerify.visibility=View.GONE
                                binding.BeneficiaryName.setText("")
                                binding.AccountNumber.setText("")
                                PhNo=""
                                binding.fingerValue.visibility=View.GONE
                            }
                        })
                    Log.e("FINGER NOT MATCHED, SCORE", "$ret")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            MkUtilis.showSnackbar(requireView(), "ERROR: ${ex.message}")
        }
        // Runs whatever the match outcome or error. It writes the raw data, image and ISO template
        // under fixed names, so each call overwrites the previous files.
        try {
            val template = fingerData.RawData()
            WriteFile("Raw.raw", template)
            val bitmap = fingerData.FingerImage()
            WriteFile("Bitmap.bmp", bitmap)
            val iso = fingerData.ISOTemplate()
            WriteFile("ISOTemplate.iso", iso)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Creates the FingerData folder when it does not exist, then writes bytes to a file of the
     * given name inside it. Any error is logged and not rethrown.
     */
    private fun WriteFile(filename: String, bytes: ByteArray) {
        try {
            // The app's private files folder, which no other app can read: ".../files/FingerData/".
            val path: String =
                requireActivity().getFilesDir().getAbsolutePath() + "/FingerData/"
            Log.e("PATH", path)
            var f = File(path)
            if (!f.exists()) {
                f.getParentFile().mkdirs()
                f.mkdirs()
            }
            f =
                File(path)
            if (!f.exists()) {
                f.createNewFile()
            }
            // FileOutputStream opened this way replaces an existing file rather than appending to
            // it.
            val fop = FileOutputStream(path + "//" + filename)
            fop.write(bytes)
            fop.close()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            Log.e("FILE",ex.toString())
        }
    }

    private fun SetTextOnUIThread(str: String?) {

    }

    /**
     * Appends str on a new line of the dialog log. Posting to the view runs the change on the UI
     * thread, which lets the capture thread call this.
     */
    private fun SetLogOnUIThread(str: String) {
        bindingPinDailog.txtEventLog.post {
            try {
                bindingPinDailog.txtEventLog.append(
                    """
                    
                    $str
                    """.trimIndent()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Empties the dialog log through View.post, so it runs after earlier posted log appends.
     */
    private fun ClearLog() {
        bindingPinDailog.txtEventLog.post {
            try {
                bindingPinDailog.txtEventLog.setText(
                    "",
                    TextView.BufferType.EDITABLE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called after a successful Init from OnDeviceAttached. It logs the key and the device
     * details, and any exception is dropped.
     */
    private fun showSuccessLog(key: String?) {
        try {
            MkUtilis.showSnackbar(requireView(),"INIT SUCCESS")
            SetLogOnUIThread("\nKEY: " + key + "\nSERIAL: " + mfs100.GetDeviceInfo()
                .SerialNo() + " MAKE: " + mfs100.GetDeviceInfo()
                .Make() + " MODEL: " + mfs100.GetDeviceInfo()
                .Model() + "\nCERTIFICATE: " + mfs100.GetCertification())
        } catch (e: Exception) {
        }
    }

    /**
     * Callbacks within Threshold of the last accepted one are ignored; for example, attaches at
     * 10,000 ms and 10,800 ms keep only the first. The time is recorded before the permission
     * check, so an attach without permission also starts a new window.
     */
    override fun OnDeviceAttached(vid: Int, pid: Int, hasPermission: Boolean) {
        if (SystemClock.elapsedRealtime() - mLastAttTime < Threshold) {
            return
        }
        mLastAttTime = SystemClock.elapsedRealtime()
        if (!hasPermission) {
            return
        }
        // For the matching vendor ids, one product id triggers LoadFirmware and another triggers
        // Init. Other ids do nothing.
        if (vid == 1204 || vid == 11279) {
            if (pid == 34323) {
                try {
                    mfs100.LoadFirmware()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (pid == 4101) {
                try {
                    val key = "WITHOUT KEY"
                    val ret = mfs100.Init()
                    if (ret == 0) {
                        showSuccessLog(key)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses the same 1500 ms debounce as attach, then uninitialises the scanner. Any exception,
     * such as requireView failing after the view is gone, is dropped.
     */
    override fun OnDeviceDetached() {
        try {
            if (SystemClock.elapsedRealtime() - mLastDttTime < Threshold) {
                return
            }
            mLastDttTime = SystemClock.elapsedRealtime()
            UnInitScanner()
            MkUtilis.showSnackbar(requireView(),"DEVICE REMOVED")
        } catch (e: Exception) {
        }
    }

    /**
     * err!! throws on null and the catch drops it, so a null message shows nothing.
     */
    override fun OnHostCheckFailed(err: String?) {
        try {

            SetLogOnUIThread(err!!)
            Toast.makeText(cTx, err, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {

        }
    }
}
