/*
 * Shows the ledger of a loan chosen by the agent and exports it as a PDF. On creation the fragment
 * sends request 31 for the agent's loan list, and OnResponse turns the reply into policyList,
 * which both the spinner and the autocomplete show. Picking an entry, or pressing show, takes the
 * loan id from the entry text and sends request 32. Its reply fills the summary fields, listData
 * and the ledger RecyclerView, and makes the download button visible. Download then checks
 * connectivity and storage permission and calls generatePDF, which copies the on-screen values and
 * listData into PDF layouts and offers to open the file.
 */
package com.sylavan.Fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.itextpdf.text.PageSize
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.sylavan.Adapter.LoanLedgerAdapter
import com.sylavan.Models.loanLedger.LoanAccountLedgerDataItem
import com.sylavan.Models.loanLedger.LoanAccountLedgerResponse
import com.sylavan.Network.ApiClient
import com.sylavan.Network.ApiInterface
import com.sylavan.Network.ApiResponse
import com.sylavan.Pdf.PDFExportClass
import com.sylavan.R
import com.sylavan.Utility.AppPreferences
import com.sylavan.Utility.MkUtilis
import com.sylavan.databinding.QueryFragmentBinding

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ApiResponse so that ApiClient.callApi hands each reply to OnResponse or OnError
 * together with the request code passed at the call: 31 for the loan list and 32 for a ledger.
 */
class QueryFragment : Fragment(), ApiResponse {
    private lateinit var binding: QueryFragmentBinding
    /**
     * Set in onAttach; every use in onCreateView and later relies on the fragment already being
     * attached.
     */
    private lateinit var cTx: Context
    private var loanAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the ledger rows of the last successful reply to request 32. generatePDF reads it by
     * index up to the RecyclerView adapter's itemCount, so it must hold the same rows that adapter
     * shows.
     */
    private val listData: ArrayList<LoanAccountLedgerDataItem> = ArrayList()
    private lateinit var loanLedgerAdapter: LoanLedgerAdapter
    private lateinit var apiInterface: ApiInterface
    /**
     * Entries come from the ApplicantLoan field of reply 31. The item listeners expect text of the
     * form "NAME - L102", with the loan id after " - ".
     */
    private val policyList: ArrayList<String> = ArrayList()
    private lateinit var policyListadapter: ArrayAdapter<String>
    /**
     * Read from the "type" argument. The value "Emi" selects the EMI branches in the show button
     * and generatePDF, and the value is sent with both requests.
     */
    private var type: String? = null
    /**
     * Set to non-cancelable in onCreateView. It is dismissed by reply 31 and by OnError.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Matched in onRequestPermissionsResult to know that the grant result belongs to the download
     * button.
     */
    private val REQUEST_CODE_DOWNLOAD_PERMISSIONS = 222
    /**
     * Assigned by generatePDF and read afterwards inside its runOnUiThread block to build the
     * content URI.
     */
    private lateinit var file: File
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    /**
     * The binding is inflated first because openWhere and clickMethod write into it. Reply 31
     * notifies policyListadapter, which setAdapter creates, so that adapter must exist before
     * reply 31 is handled.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QueryFragmentBinding.inflate(layoutInflater,container,false)

        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage("Fatching Data.....")
        mProgressDialog.setCancelable(false)
        openWhere()
        clickMethod()
        setAdapter()

        return binding.root
    }
    /**
     * Both branches send request 31 with the type. The "type" argument is required: if it is
     * absent, type!! throws NullPointerException.
     */
    private fun openWhere() {
         type = requireArguments().getString("type")
        if (type.equals("Emi")) {
            binding.title.text = requireArguments().getString("title")
            getLoanNameList(type!!)
        }
        else {
            getLoanNameList(type!!)
        }

    }
    /**
     * Sets the title from the arguments and wires the back, selection, show and download handlers.
     */
    private fun clickMethod() {
        binding.title.text = requireArguments().getString("title")
        binding.ivBack.setOnClickListener(){
            Navigation.findNavController(it).popBackStack()
        }
        binding.spnrPolicy.onItemSelectedListener =  object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // For an item "NAME - L102", itm[1] is "L102", and that id is both shown and
                // requested. Every entry must contain " - ", or itm[1] is out of range.
                val itm=parent.getItemAtPosition(position).toString().trim().split(" - ")
                binding.tvPolicyNo.text=itm[1]

                showLoanStatements(itm[1].trim())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Unlike the spinner path, this checks that the text has an id part. It starts the shimmer
        // before the request; reply 32 or OnError stops it.
        binding.tvAutoPolicy.setOnItemClickListener{parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            val itm=selectedItem.split(" - ")
            if (itm.size > 1) {
                binding.tvPolicyNo.setText(itm[1])
                binding.sheemar.startShimmer()
                binding.sheemar.visibility = View.VISIBLE
                showLoanStatements(itm[1].trim())
            }else
            {
                binding.tvPolicyNo.setText("")
            }

            MkUtilis.hideKeyboard(requireActivity())
        }
        // Re-requests the ledger for the id in tvPolicyNo only when type is "Emi". An empty id
        // only marks the field with an error.
        binding.tvShow.setOnClickListener{
            if (binding.tvPolicyNo.text.toString()!="") {
                if (type.equals("Emi"))
                {
                    binding.sheemar.startShimmer()
                    binding.sheemar.visibility = View.VISIBLE
                    showLoanStatements(binding.tvPolicyNo.text.toString())
                }
            }else
            {
                binding.tvPolicyNo.setError("")
            }

        }
        // Proceeds only with a connection and a loaded ledger, since rvLedger becomes visible only
        // after a non-empty reply 32.
        binding.fltDownload.setOnClickListener{
            if (MkUtilis.checkConnectivity(cTx)) {
                if (binding.rvLedger.visibility==View.VISIBLE) {
                    // Below Android 13 (TIRAMISU) the write-storage permission is checked first.
                    // From 13 up, no storage permission is requested and the PDF is built at once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(
                                cTx,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // When no rationale is due, an OK/Cancel dialog explains the need and
                            // requests the permission on OK. Otherwise the permission is requested
                            // directly. Both paths return here, and generatePDF then runs from
                            // onRequestPermissionsResult if the permission is granted.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("You need to allow access to Storage",
                                    { dialog, which -> requestPermissions(
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        REQUEST_CODE_DOWNLOAD_PERMISSIONS
                                    )
                                    },
                                    { dialog, which -> dialog.dismiss() })
                                return@setOnClickListener
                            }
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                REQUEST_CODE_DOWNLOAD_PERMISSIONS
                            )
                            return@setOnClickListener
                        }
                        generatePDF()
                    }
                       else {
                           generatePDF()
                    }
                }else
                {
                    Toast.makeText(cTx,"STATEMENT NOT LOADED",Toast.LENGTH_SHORT).show()
                }
            }
            else {
                // Shows a single-button popup whose callback does nothing, so the press only
                // closes it.
                PopupClass.showPopUpWithTitleMessageOneButton(
                    requireActivity(),
                    "OK",
                    "",
                    "Sorry!!!Internet Connection needed",
                    "",
                    object : PopupCallBackOneButton {
                        override fun onFirstButtonClick() {

                        }

                    })
            }

        }
    }

    private fun setAdapter() {
        // The autocomplete and the spinner read the same list through adapters of their own, so
        // typing in the autocomplete filters its suggestions and leaves the spinner as it is.
        policyListadapter = ArrayAdapter(cTx, android.R.layout.simple_list_item_1, policyList)
        binding.tvAutoPolicy.setAdapter(ArrayAdapter(cTx, android.R.layout.simple_list_item_1, policyList))
        binding.spnrPolicy.adapter = policyListadapter

    }
    /**
     * Sends "Agent", the stored user id and the type. The reply arrives in OnResponse as request
     * 31.
     */
    private fun getLoanNameList(typ:String){
        apiInterface= ApiClient.getApiInterFace(cTx)
        val call = apiInterface.getLoanNameList("Agent", AppPreferences.getUSER_ID(cTx),typ)
        ApiClient.callApi(call, this, 31)
    }
    private fun serviceForSearchLoan(SearchLoan:String){
        apiInterface= ApiClient.getApiInterFace(cTx)
    }
    /**
     * Sends the loan id, "Agent", the stored branch code and the type argument. The string
     * template turns a missing argument into the text "null". The reply arrives as request 32.
     */
    private fun showLoanStatements(Loanid:String){

        apiInterface= ApiClient.getApiInterFace(cTx)
        val call =  apiInterface.loanAccountLedger(
            Loanid,"Agent",
            AppPreferences.getUserBranchCode(cTx),
            "${requireArguments().getString("type")}"
        )
        ApiClient.callApi(call,this,32)

    }
    /**
     * Dispatches on the request code given to ApiClient.callApi. Codes other than 31, 7 and 32 are
     * ignored.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
       when(apiRequest){
           32->{
               // The reply must be non-null here, or response!! throws before the shimmer is
               // stopped.
               Log.e("response",response!!)
               binding.sheemar.stopShimmer()
               binding.sheemar.visibility=View.GONE
               try {
                   // Clears the old rows and notifies the current adapter before parsing, so a
                   // previous loan's rows do not stay on screen when the new reply is empty or an
                   // error.
                   listData.clear()
                   binding.rvLedger.adapter?.notifyDataSetChanged()
                   val ladger=ApiClient.getPayload(LoanAccountLedgerResponse::class.java,response);
                   if (ladger.errorCode ==  0 ){
                       // With errorCode 0 the data list must be non-null, or the !! throws
                       // NullPointerException, which this catch does not handle.
                       if (ladger.loanAccountLedgerData!!.size<1){
                           binding.fltDownload.visibility=View.GONE
                           binding.llMk.visibility = View.GONE
                           listData.clear()
                           Toast.makeText(context,"No loan received",Toast.LENGTH_SHORT).show()
                           return
                       }
                       binding.LoanName.text=ladger.loanAccountLedgerData[0].loanName
                       // Shows principal plus interest of the first row as a Double, for example
                       // 50000 and 6000 give "56000.0".
                       binding.LoanAmount.text=(ladger.loanAccountLedgerData[0].loanAmount.toString().toDouble()+ladger.loanAccountLedgerData[0].loanInterest.toString().toDouble()).toString()
                       binding.MemberID.text=ladger.loanAccountLedgerData[0].memberID
                       binding.EMI.text=ladger.loanAccountLedgerData[0].EMI.toString()
                       binding.Mode.text=ladger.loanAccountLedgerData[0].mode
                       binding.ApplicantName.text=ladger.loanAccountLedgerData[0].applicantName
                       binding.ROI.text=ladger.loanAccountLedgerData[0].ROI.toString()
                       binding.Term.text=ladger.loanAccountLedgerData[0].term.toString()
                       listData.addAll(ladger.loanAccountLedgerData)
                       // A new adapter is built over the same listData for each loaded ledger.
                       loanLedgerAdapter=LoanLedgerAdapter(cTx, listData)
                       binding.rvLedger.adapter=loanLedgerAdapter
                       binding.rvLedger.visibility=View.VISIBLE
                       binding.fltDownload.visibility=View.VISIBLE
                       binding.llMk.visibility = View.VISIBLE
                   }else
                   {
                       binding.fltDownload.visibility=View.GONE
                       binding.llMk.visibility = View.GONE
                       listData.clear()
                       Toast.makeText(context,"No loan received",Toast.LENGTH_SHORT).show()
                   }

               }catch (e: JSONException) {
                   // Hides the download button and the summary, then rethrows the parse error as a
                   // RuntimeException out of OnResponse.
                   binding.fltDownload.visibility=View.GONE
                   binding.llMk.visibility = View.GONE
                   listData.clear()
                   throw RuntimeException(e)
               }
           }
           // Each element of SearchLoanForRepaymentNonEmi writes its LoanId into tvPolicyNo and
           // sends request 32. With several elements, one request is sent per element and the last
           // id stays in the field.
           7->{

               try {
                   val jsonObject=JSONObject(response)
                   // Error_Code is compared as a string, so only the exact text "0" counts as
                   // success.
                   if (jsonObject.getString("Error_Code")=="0"){
                       val arr=jsonObject.getJSONArray("SearchLoanForRepaymentNonEmi")
                       if (arr.length()<1){
                           Toast.makeText(context,"Not found",Toast.LENGTH_SHORT).show()
                           return
                       }
                       for (i in 0 until arr.length()){
                           val obj=arr.getJSONObject(i)
                           binding.tvPolicyNo.setText(obj.getString("LoanId"))
                           showLoanStatements(binding.tvPolicyNo.text.toString())
                       }
                   }else
                   {
                       Toast.makeText(context,"Not found",Toast.LENGTH_SHORT).show()

                   }
               }catch (e:JSONException){
                   throw RuntimeException(e)
               }
           }
           31->{
               // Dismisses the progress dialog before parsing, so it closes even when the reply is
               // an error or empty.
               mProgressDialog.dismiss()
               try {
                   val jsonObject=JSONObject(response)
                   if (jsonObject.getString("Error_Code")=="0"){
                       val arr=jsonObject.getJSONArray("Data")
                       if (arr.length()<1){
                           Toast.makeText(context,"Not found",Toast.LENGTH_SHORT).show()
                           return
                       }
                       // A repeated request 31 replaces the list rather than adding to it.
                       policyList.clear()
                       for (i in 0 until arr.length()){
                           val obj=arr.getJSONObject(i)
                           policyList.add(obj.getString("ApplicantLoan"))
                       }
                       // Refreshes the spinner. The autocomplete filters a copy of the list that it
                       // takes when the user first types.
                       policyListadapter.notifyDataSetChanged()
                   }else
                   {
                   Toast.makeText(context,"Not found",Toast.LENGTH_SHORT).show()
               }
               }catch (e:JSONException){
                   throw RuntimeException(e)
               }
           }

       }
    }

    /**
     * Resets the shimmer and the progress dialog for any request code, then shows the error text
     * as a toast.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility=View.GONE
        mProgressDialog.dismiss()
        Toast.makeText(cTx,errorResponse,Toast.LENGTH_SHORT).show()
    }
    /**
     * Not cancelable, so the dialog closes only through the OK or Cancel listener.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener, cancelListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(cTx)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", cancelListener)
            .create()
            .show()
    }
    /**
     * Builds the PDF from the values currently shown in the summary fields and from listData, so a
     * ledger must have been loaded first. One header view and one row view are inflated, and the
     * row view is refilled for every ledger row.
     */
    fun generatePDF() {
        val headerView = LayoutInflater.from(context).inflate(R.layout.pdf_design, LinearLayout(context), false)
        val itemView = LayoutInflater.from(context).inflate(R.layout.pdf_item, LinearLayout(context), false)
        val CompanyName: TextView = headerView.findViewById(R.id.CompanyName)
        val Details: TextView = headerView.findViewById(R.id.Details)
        val AccountNumber: TextView = headerView.findViewById(R.id.AccountNumber)
        val AccountNumberFront: TextView = headerView.findViewById(R.id.AccountNumberFront)
        val AccountHolderName: TextView = headerView.findViewById(R.id.ApplicantName)
        val LoanName: TextView = headerView.findViewById(R.id.LoanName)
        val MemberID: TextView = headerView.findViewById(R.id.MemberID)
        val EMI: TextView = headerView.findViewById(R.id.EMI)
        val LoanAmount: TextView = headerView.findViewById(R.id.LoanAmount)
        val LoanInterest: TextView = headerView.findViewById(R.id.LoanInterest)
        val Mode: TextView = headerView.findViewById(R.id.Mode)
        val ROI: TextView = headerView.findViewById(R.id.ROI)
        val Term: TextView = headerView.findViewById(R.id.Term)
        val FromDate: TextView = headerView.findViewById(R.id.FromDate)
        val ToDate: TextView = headerView.findViewById(R.id.ToDate)
        val Date: TextView = headerView.findViewById(R.id.Date)
        val LinToDate: LinearLayout = headerView.findViewById(R.id.LinToDate)
        val LinFromDate: LinearLayout = headerView.findViewById(R.id.LinFromDate)
        val HeadDateHead: TextView = headerView.findViewById(R.id.HeadDate)
        val HeadTrnNoHead: TextView = headerView.findViewById(R.id.HeadTrnNo)
        val NarationHead: TextView = headerView.findViewById(R.id.Naration)
        val DepositHead: TextView = headerView.findViewById(R.id.Deposit)
        val WithdrawHead: TextView = headerView.findViewById(R.id.Withdraw)
        val BalanceHead: TextView = headerView.findViewById(R.id.Balance)
        val HeadDate: TextView = itemView.findViewById(R.id.HeadDate)
        val HeadTrnNo: TextView = itemView.findViewById(R.id.HeadTrnNo)
        val Naration: TextView = itemView.findViewById(R.id.Naration)
        val Deposit: TextView = itemView.findViewById(R.id.Deposit)
        val Withdraw: TextView = itemView.findViewById(R.id.Withdraw)
        val Balance: TextView = itemView.findViewById(R.id.Balance)
        CompanyName.setText(R.string.companyName)
        Details.setText("$type Statement")
        AccountNumberFront.text = "Loan ID: "
        AccountNumber.text = "${binding.tvPolicyNo.text}"
        LoanName.text = "${binding.LoanName.text}"
        MemberID.text = "${binding.MemberID.text}"
        EMI.text = "${binding.EMI.text}"
        LoanAmount.text = "${binding.LoanAmount.text}"
        LoanInterest.text = "0"
        Mode.text = "${binding.Mode.text}"
        ROI.text = "${binding.ROI.text}"
        Term.text = "${binding.Term.text}"
        // The holder name is the autocomplete text before the first "-". For "NAME - L102" this
        // gives "NAME " with its trailing space. It is empty when the loan was chosen only through
        // the spinner.
        AccountHolderName.setText(binding.tvAutoPolicy.text.toString().trim().split("-")[0])
        Date.setText(MkUtilis.setCurrentDate())
        LinFromDate.visibility = View.GONE
        LinToDate.visibility = View.GONE
            // Counts rows by the RecyclerView adapter and reads them from listData. The adapter
            // must exist, which the visibility check in the download handler ensures.
            for (i in 0 until binding.rvLedger.adapter!!.itemCount) {
                // The EMI layout shows pay date, amount, principal and interest. The other layout
                // shows due date, pay date, amount and balance. The headers are rewritten for
                // every row but stay the same within one type.
                if (type.equals("Emi")) {
                    val item = listData[i]
                    HeadDateHead.text = "Inst. No"
                    HeadTrnNoHead.text = "Pay Date"
                    NarationHead.text = "Pay Amount"
                    DepositHead.text = "Loan Id"
                    WithdrawHead.text = "Principal"
                    BalanceHead.text = "Interest"
                    HeadDate.text = item.payNo
                    HeadTrnNo.text = item.payDate
                    Naration.text = "${item.payAmount}"
                    Deposit.text = item.loanID
                    Withdraw.text = "${item.principal}"
                    Balance.text = "${item.interest}"
                } else {
                    val item = listData[i]
                    HeadDateHead.text = "Inst. No"
                    HeadTrnNoHead.text = "Due Date"
                    NarationHead.text = "Pay Date"
                    DepositHead.text = "Policy No"
                    WithdrawHead.text = "Amount"
                    BalanceHead.text = "Balance"
                    HeadDate.text = item.payNo
                    HeadTrnNo.text = item.dueDate
                    Naration.text = item.payDate
                    Deposit.text = item.loanID
                    Withdraw.text = "${item.payAmount}"
                    Balance.text = "${item.balance}"
                }

                // Passes the refilled row view with its index i and a size of 1000 by 500 to
                // PDFExportClass.
                PDFExportClass.addRVItemToView(i, itemView, 1000, 500)

            }
            // For loan id L102 the name is "acc_statement_rrL102".
            val file_name = "acc_statement_rr${binding.tvPolicyNo.text}"
            file = PDFExportClass.exportToPdfWithRecyclerView(
                context,
                headerView,
                1000,
                1200,
                binding.rvLedger,
                getString(R.string.companyName),
                file_name,
                PageSize.A4
            )
            requireActivity().runOnUiThread {
                val intent = Intent(Intent.ACTION_VIEW)
                // The authority must match a FileProvider declared in the app manifest whose paths
                // include the exported file, or getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.sylavan.provider",
                    file
                )
                intent.setDataAndType(
                    uri,
                    "application/pdf"
                )
                // The read-grant flag lets the chosen PDF viewer open the content URI. NEW_TASK
                // and NO_HISTORY start the viewer as its own task, which is not kept in history.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The viewer opens only when the user presses OK. The message shows the file path.
                android.app.AlertDialog.Builder(context)
                    .setTitle("Success")
                    .setMessage("PDF File Generated Successfully.\n$file")
                    .setPositiveButton(android.R.string.ok) { dialog, whichButton ->
                        startActivity(intent)
                    }
                    .show()
            }

        }
    /**
     * Only request code 222 is handled. An empty result array means the request was interrupted,
     * so it is treated as a refusal, just like a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_DOWNLOAD_PERMISSIONS) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                generatePDF()
            } else {
                Toast.makeText(context, "NEED PERMISSION", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
