/*
 * Runs an agent's member KYC screen: it loads the agent's members, shows one member's uploaded
 * identity documents, and uploads new document images from the camera or gallery. onCreateView
 * fetches the member list. Picking a member in the spinner, or calling showKycLin, fetches that
 * member's documents and swaps the list panel for the images panel. Each image tile opens a bottom
 * sheet, and onActivityResult saves the chosen bitmap to a temp file and uploads it under the
 * member in memberNo. All three network calls report back through OnResponse and OnError with
 * request codes 30, 56 and 57, and all share one progress dialog.
 */
package com.sylavan.Fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylavan.Adapter.MemberListAdapter
import com.sylavan.Models.MemberListDetails.MemberListDetailsDataItem
import com.sylavan.Models.MemberListDetails.MemberListDetailsResponse
import com.sylavan.Network.ApiClient
import com.sylavan.Network.ApiConstants
import com.sylavan.Network.ApiInterface
import com.sylavan.Network.ApiResponse
import com.sylavan.R
import com.sylavan.Utility.AppPreferences
import com.sylavan.Utility.MkUtilis
import com.sylavan.databinding.FragmentMemberKycBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements ApiResponse, so this fragment is the callback for every call it starts. The request
 * code passed to ApiClient.callApi picks the OnResponse branch: 30 for the member list, 56 for one
 * member's documents, 57 for an upload.
 */
class MemberKycFragment : Fragment(), ApiResponse {

    /**
     * Shared by all three calls: each call shows it, and each OnResponse branch and OnError
     * dismisses it. With two calls in flight, the first reply hides it while the second is still
     * pending.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Rebuilt on each tile tap, so it always holds the most recent sheet, and that is the one
     * onActivityResult dismisses.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Spinner adapter over memberDetailsList. notifyDataSetChanged only works because OnResponse
     * fills that same list object in place.
     */
    private var memberAdapter: ArrayAdapter<String>? = null
    /**
     * Recycler adapter built over memberList. It receives this fragment, so it can call back into
     * the fragment.
     */
    private var memberListAdapter: MemberListAdapter? = null
    private var apiInterface: ApiInterface? = null
    private var context: Context? = null
    /**
     * Spinner labels in the form "memberNo - memberName", kept index-aligned with memberList.
     */
    private var memberDetailsList = ArrayList<String>()
    /**
     * Full, unfiltered member list. filterList reads from it but never changes it, so each new
     * search starts from every member.
     */
    private var memberList = ArrayList<MemberListDetailsDataItem>()

    private var _binding: FragmentMemberKycBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView and throws outside that span. OnResponse
     * branch 56 checks _binding first for this reason.
     */
    private val binding get() = _binding!!

    /**
     * Temp files for the latest image picked for each document. Each pick overwrites its field,
     * and the same file is then handed to uploadMemberDoc.
     */
    private var picImage: File? = null
    private var singImage: File? = null
    private var voterImg: File? = null
    private var adhrFrontImg: File? = null
    private var adhrBackImg: File? = null
    private var panImg: File? = null
    private var bankPassImg: File? = null

    /**
     * Request codes for requestPermissions, one per permission, kept separate from the
     * activity-result codes below.
     */
    private var CAMERA_PERMISSION_CODE = 100
    private val STORAGE_PERMISSION_CODE = 101
    private val READ_IMAGE_PERMISSION_CODE = 102

    /**
     * Activity-result codes in camera/gallery pairs, one pair per document tile. onActivityResult
     * matches on these values, so each must stay unique.
     */
    private val picCam = 1
    private val picGal = 2
    private val signCam = 3
    private val signGal = 4
    private val voterCam = 5
    private val voterGal = 6
    private val adhrFrontCam = 7
    private val adhrFrontGal = 8
    private val adhrBackCam = 9
    private val adhrBackGal = 10
    private val panCam = 11
    private val panGal = 12
    private val bankPassCam = 13
    private val bankPassGal = 14
    /**
     * Uploads always send this value as MemberCode. showKycLin and a pick in the spinner set it to
     * the member whose documents they load, so uploads go to the member on screen.
     */
    private var memberNo = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the context stored in onAttach, which is why onAttach must run first.
        _binding = FragmentMemberKycBinding.inflate(LayoutInflater.from(context), container, false)

        mProgressDialog = ProgressDialog(context)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        // Order matters here. The progress dialog must exist before memberList() calls show(), and
        // setAdapter must attach both adapters before the list reply can notify them.
        clickMethod()
        setAdapter()
        memberList()

        return binding.root
    }

    private fun clickMethod() {
        // The back arrow works in two levels: from the images panel it returns to the member list,
        // and only from the list does it leave the screen.
        binding.ivback.setOnClickListener {
            if (binding.memberListLin.isVisible) {
                findNavController().popBackStack()
            } else {
                binding.imagesLin.visibility = View.GONE
                binding.memberListLin.visibility = View.VISIBLE
            }
        }

        binding.search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filters only when the list has loaded. Empty text matches every member, so clearing
            // the field shows the whole list again.
            override fun afterTextChanged(s: Editable?) {
                if (memberList.size > 0) {
                    filterList(s.toString())
                }
            }

        })

        // Each tile passes its own camera and gallery codes. The result then lands in the matching
        // onActivityResult branch and fills that tile's image view.
        binding.uploadDp.setOnClickListener {
            showImageBottomSheet(it, picCam, picGal)
        }

        binding.SingDp.setOnClickListener {
            showImageBottomSheet(it, signCam, signGal)
        }

        binding.voterDp.setOnClickListener {
            showImageBottomSheet(it, voterCam, voterGal)
        }

        binding.adhrFrontDp.setOnClickListener {
            showImageBottomSheet(it, adhrFrontCam, adhrFrontGal)
        }

        binding.adhrBackDp.setOnClickListener {
            showImageBottomSheet(it, adhrBackCam, adhrBackGal)
        }

        binding.panDp.setOnClickListener {
            showImageBottomSheet(it, panCam, panGal)
        }

        binding.passBookDp.setOnClickListener {
            showImageBottomSheet(it, bankPassCam, bankPassGal)
        }
    }

    private fun setAdapter() {
        // The spinner shows memberDetailsList using the AppCompat dropdown item layout.
        memberAdapter = ArrayAdapter(
            requireContext(),
            androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
            memberDetailsList
        )
        binding.spnrMember.adapter = memberAdapter

        memberListAdapter = MemberListAdapter(this, memberList)
        binding.memberListRecycler.adapter = memberListAdapter

        // A spinner pick sets memberNo and loads that member's documents. Any upload after this
        // goes to the chosen member.
        binding.spnrMember.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val member = binding.spnrMember.selectedItem
                // The label's leading code is taken by splitting on " - ". For example, "A12 -
                // Some Name" gives "A12". A label without the separator is used whole.
                val member_num = member.toString().split(" - ")
                binding.memberNumber.setText(member_num.get(0))
                memberNo = member_num.get(0)
                // The code is written into memberNumber and then read back out as the argument, so
                // both views agree.
                getMemberDocument(binding.memberNumber.text.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.tvShow.setOnClickListener {
        }
    }

    /**
     * Asks for memberCode's documents of kind "Member". The reply arrives in OnResponse under code
     * 56, which switches to the images panel.
     */
    private fun getMemberDocument(memberCode: String) {

        mProgressDialog.show()
        // A fresh ApiInterface is fetched on each call and stored in the shared field, which is
        // overwritten every time.
        apiInterface = ApiClient.getApiInterFace(requireContext())
        val memberDocDetails =
            apiInterface!!.getMemberDoc(memberCode, "Member")
        ApiClient.callApi(memberDocDetails, this@MemberKycFragment, 56)

    }

    /**
     * Fetches the list for the logged-in user stored in AppPreferences. The reply is handled under
     * code 30.
     */
    private fun memberList() {
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(requireContext())
        val memberListCall: Call<ResponseBody> = apiInterface!!.agentMemberDetailsList(
            AppPreferences.getUSER_ID(requireContext())
        )
        ApiClient.callApi(memberListCall, this@MemberKycFragment, 30)
    }

    /**
     * Sends a multipart request: two text/plain fields plus the image part. The reply is handled
     * under code 57, which only shows a toast. The tile already shows the new bitmap, and the
     * server copy appears on the next document load.
     */
    private fun uploadMemberDoc(memberCode: String, type: String, file: File) {
        Log.d("DocFile ==>", file.toString())
        mProgressDialog.show()

        // UploadFor carries the document label. It must match the DocName that branch 56 checks,
        // or the uploaded image never shows up on reload.
        val stringMap = hashMapOf(
            "MemberCode" to memberCode,
            "UploadFor" to type
        )

        // Each plain value becomes a text/plain RequestBody, so the keys become the multipart
        // field names.
        val requestBodyMap = stringMap.mapValues {
            it.value.toRequestBody("text/plain".toMediaTypeOrNull())
        }

        // The image goes in the multipart part named "File".
        val doc = MkUtilis.prepareFilePart("File", file)

        apiInterface = ApiClient.getApiInterFace(requireContext())

        val docInsertCall: Call<ResponseBody> = apiInterface!!.memberKycInsert(requestBodyMap, doc)
        ApiClient.callApi(docInsertCall, this@MemberKycFragment, 57)
    }

    /**
     * Builds a new sheet on each call, wiring camera and gallery to the given result codes. It is
     * non-cancelable, so only the cancel icon or a successful result closes it.
     */
    private fun showImageBottomSheet(view: View, camReqCode: Int, galReqCode: Int) {
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        val view =
            LayoutInflater.from(context).inflate(R.layout.selectimagebottomsheet, null, false)

        val gal: LinearLayout = view.findViewById(R.id.gallery)
        val cam: LinearLayout = view.findViewById(R.id.camera)
        val imgCancel: ImageView = view.findViewById(R.id.img_cancel)
        bottomSheetDialog.setCancelable(false)

        imgCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        cam.setOnClickListener {
            // If the permission is missing, checkPermission starts the system request and returns
            // false at once. The user sees the toast and must tap again after granting.
            if (checkPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE)){
                // With no EXTRA_OUTPUT, the camera app returns only a small preview bitmap in the
                // "data" extra. onActivityResult reads that extra.
                val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(camIntent, camReqCode)
            }
            else {
                Toast.makeText(context,"NEED PERMISSION",Toast.LENGTH_SHORT).show()
            }
        }
        gal.setOnClickListener {
            // On API 33 (TIRAMISU) and later, reading images needs READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the permission checked depends on the OS version.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE)) {
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(pickPhoto, galReqCode)
                }
                else {
                    Toast.makeText(context,"NEED PERMISSION",Toast.LENGTH_SHORT).show()
                }
            }
            else{
                if (checkPermission(Manifest.permission.READ_MEDIA_IMAGES, READ_IMAGE_PERMISSION_CODE)) {
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(pickPhoto, galReqCode)
                }
                else {
                    Toast.makeText(context,"NEED PERMISSION",Toast.LENGTH_SHORT).show()
                }
            }
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it fires the request and
     * returns false. No grant callback is handled here, so nothing resumes on its own.
     */
    private fun checkPermission(permission: String, requestCode: Int): Boolean {
        // Checking if permission is granted
        if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            // Uses the fragment's requestPermissions, so the system dialog is tied to this
            // fragment, with requestCode from the constants above.
            requestPermissions(arrayOf(permission), requestCode)
        }
        return false
    }

    /**
     * Every branch follows the same order: write the bitmap to a fresh temp file, show it, close
     * the sheet, then upload. A cancelled pick (any result other than RESULT_OK), or a gallery
     * image that cannot be read, does nothing and leaves the sheet open. The sheet closed here is
     * the one most recently built by showImageBottomSheet, which is the only path that starts
     * these requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            picCam -> {
                if (resultCode == RESULT_OK) {
                    // Camera branches read the preview bitmap from extras["data"]. The camera
                    // intent sets no EXTRA_OUTPUT file, so there is no full-size file to read.
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    picImage = createTempFile()
                    // Only the save runs inside let. The upload below then assumes createTempFile
                    // produced a file.
                    picImage?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.profileImage.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // "Profile Image" is the DocName that branch 56 routes to profileImage.
                    uploadMemberDoc(memberNo,"Profile Image", picImage!!)
                }
            }
            picGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        // getBitmap decodes the full picked image from its content Uri and throws
                        // IOException if the Uri cannot be read. The catch then returns before the
                        // dismiss and upload.
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        picImage = createTempFile()
                        picImage?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.profileImage.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // An early return here leaves the sheet open and the tile unchanged, so
                        // the user can pick again.
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // Runs only after the try block finished, so picImage was just assigned for
                    // this pick.
                    uploadMemberDoc(memberNo,"Profile Image", picImage!!)
                }
            }
            signCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    singImage = createTempFile()
                    singImage?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.imgSign.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // "Signature" matches the DocName that branch 56 loads into imgSign.
                    uploadMemberDoc(memberNo,"Signature", singImage!!)
                }
            }
            signGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        singImage = createTempFile()
                        singImage?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.imgSign.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"Signature", singImage!!)
                }
            }
            voterCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    voterImg = createTempFile()
                    voterImg?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.voterIdImg.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // "Voter ID" matches the DocName that branch 56 loads into voterIdImg.
                    uploadMemberDoc(memberNo,"Voter ID", voterImg!!)
                }
            }
            voterGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        voterImg = createTempFile()
                        voterImg?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.voterIdImg.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"Voter ID", voterImg!!)
                }
            }
            adhrFrontCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    adhrFrontImg = createTempFile()
                    adhrFrontImg?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.adhrFrontImg.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // The front side of the card uses the plain "Aadhar Card" label. The back side
                    // has its own label and its own view.
                    uploadMemberDoc(memberNo,"Aadhar Card", adhrFrontImg!!)
                }
            }
            adhrFrontGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        adhrFrontImg = createTempFile()
                        adhrFrontImg?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.adhrFrontImg.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"Aadhar Card", adhrFrontImg!!)
                }
            }
            adhrBackCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    adhrBackImg = createTempFile()
                    adhrBackImg?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.adhrBackImg.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // "Aadhar Card Back" must stay separate from "Aadhar Card", because branch 56
                    // compares whole strings.
                    uploadMemberDoc(memberNo,"Aadhar Card Back", adhrBackImg!!)
                }
            }
            adhrBackGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        adhrBackImg = createTempFile()
                        adhrBackImg?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.adhrBackImg.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"Aadhar Card Back", adhrBackImg!!)
                }
            }
            panCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    panImg = createTempFile()
                    panImg?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.panImg.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // "PAN Card" matches the DocName that branch 56 routes to panImg.
                    uploadMemberDoc(memberNo,"PAN Card", panImg!!)
                }
            }
            panGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        panImg = createTempFile()
                        panImg?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.panImg.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"PAN Card", panImg!!)
                }
            }
            bankPassCam -> {
                if (resultCode == RESULT_OK) {
                    val extras = data!!.extras!!
                    val photo = extras["data"] as Bitmap?
                    bankPassImg = createTempFile()
                    bankPassImg?.let { MkUtilis.saveBitmapToFile(photo!!, it) }
                    binding.passBookImg.setImageBitmap(photo)
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    // This label is compared character for character with DocName in branch 56, so
                    // any change must be made in both places.
                    uploadMemberDoc(memberNo,"Bank Passbook Font Page", bankPassImg!!)
                }
            }
            bankPassGal -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data!!.data
                    try {
                        val selectedImageBitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, selectedImage)
                        bankPassImg = createTempFile()
                        bankPassImg?.let { MkUtilis.saveBitmapToFile(selectedImageBitmap, it) }
                        binding.passBookImg.setImageBitmap(selectedImageBitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    //upload pic after choose or take from camera or gallery
                    bottomSheetDialog.dismiss()
                    uploadMemberDoc(memberNo,"Bank Passbook Font Page", bankPassImg!!)
                }
            }
        }
    }

    /**
     * Builds a name like "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_". File.createTempFile then
     * adds random characters, so two picks in the same second still get different files. It throws
     * IOException if the file cannot be created.
     */
    private fun createTempFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "JPEG_" + timeStamp + "_"
        // The app's external Pictures directory. This is null if the context is gone or external
        // storage is unavailable, and File.createTempFile then falls back to the system temp
        // directory.
        val storageDir: File? =context?. getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Dispatches on the request code given to callApi. Codes 30, 56 and 57 are handled, and any
     * other code is ignored.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {

            30 -> {
                Log.d("MemberListRes ==>",response.toString())
                mProgressDialog.dismiss()
                // Both lists are cleared before parsing, so a reload replaces entries instead of
                // appending. They stay empty if the reply reports an error.
                memberDetailsList.clear()
                memberList.clear()

                val mLdR: MemberListDetailsResponse = ApiClient.getPayload(
                    MemberListDetailsResponse::class.java,
                    response
                )

                // A non-zero errorCode leaves both lists empty and shows a toast.
                if (mLdR.errorCode == 0) {
                    val dataArrayLength: Int = mLdR.memberListDetailsData.size
                    for (i in 0 until dataArrayLength) {
                        // One label and one item are added per entry, so spinner position i and
                        // memberList index i refer to the same member.
                        memberDetailsList.add(mLdR.memberListDetailsData[i].memberNo + " - " + mLdR.memberListDetailsData[i].memberName)
                        memberList.add(mLdR.memberListDetailsData[i])
                    }
                    memberAdapter?.notifyDataSetChanged()
                    memberListAdapter?.notifyDataSetChanged()
                }
                else {
                    Toast.makeText(context,"NO DATA FOUND",Toast.LENGTH_SHORT).show()
                }
            }

            // The document reply shows the images panel and resets every tile to its default
            // drawable. It then loads each uploaded document by matching DocName to a view.
            56 -> {
                Log.d("memberDocRes ==>",response.toString())
                mProgressDialog.dismiss()
                // The reply can arrive after the view is destroyed, and then binding would throw.
                // Branch 30 needs no such check because it touches no views.
                if (_binding == null) return
                binding.memberListLin.visibility = View.GONE
                binding.imagesLin.visibility = View.VISIBLE
                // The reset clears images from the previous member or from a local pick, so a
                // document the server lacks shows its default art.
                binding.profileImage.setImageResource(R.drawable.selfie_cuate_1)
                binding.imgSign.setImageResource(R.drawable.signature)
                binding.adhrFrontImg.setImageResource(R.drawable.adhr_front)
                binding.adhrBackImg.setImageResource(R.drawable.adhr_back)
                binding.panImg.setImageResource(R.drawable.pan)
                binding.voterIdImg.setImageResource(R.drawable.voter_card)
                binding.passBookImg.setImageResource(R.drawable.pass_book)

                // Error_Code is read with optString, so a numeric 0 and the string "0" both
                // compare equal to "0".
                val jsonResponse = JSONObject(response.toString())
                val errorCode = jsonResponse.optString("Error_Code")
                if (errorCode == "0") {
                    val jsonArray = jsonResponse.getJSONArray("Data")
                    for (i in 0 until jsonArray.length()) {
                        val dataObject = jsonArray.getJSONObject(i)
                        val isUpload = dataObject.optString("IsUpload")
                        // Entries not marked "Uploaded" are skipped and keep the default drawable
                        // set above. An unknown DocName also changes nothing.
                        if (isUpload == "Uploaded") {
                            if (dataObject.optString("DocName") == "Profile Image") {
                                // Each load uses the server path under ApiConstants.IMAGE_URL. It
                                // skips the memory cache but keeps the disk cache, and shows the
                                // tile's default drawable both while loading and on failure.
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.selfie_cuate_1)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.selfie_cuate_1)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.profileImage)
                            } else if (dataObject.optString("DocName") == "Signature") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.signature)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.signature)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.imgSign)
                            } else if (dataObject.optString("DocName") == "PAN Card") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.pan)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.pan)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.panImg)
                            } else if (dataObject.optString("DocName") == "Aadhar Card") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.adhr_front)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.adhr_front)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.adhrFrontImg)
                            } else if (dataObject.optString("DocName") == "Aadhar Card Back") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.adhr_back)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.adhr_back)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.adhrBackImg)
                            } else if (dataObject.optString("DocName") == "Bank Passbook Font Page") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.pass_book)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.pass_book)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.passBookImg)
                            } else if (dataObject.optString("DocName") == "Voter ID") {
                                Glide.with(requireContext())
                                    .load(ApiConstants.IMAGE_URL + dataObject.optString("docPath"))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.voter_card)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.drawable.voter_card)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .into(binding.voterIdImg)
                            }
                        }
                    }
                }
            }

            // An upload reply only shows the server's Msg when Error_Code is "0". Other codes give
            // no feedback beyond the log.
            57 -> {
                Log.d("DocInsertRes ==>",response.toString())
                mProgressDialog.dismiss()
                try {
                    // A reply that is not JSON throws here and is caught below, after the dialog
                    // was already dismissed.
                    val obj = JSONObject(response.toString())
                    val errorCode = obj.optString("Error_Code")
                    if (errorCode == "0") {
                        val msg = obj.optString("Msg")
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    mProgressDialog.dismiss()
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Handles failures for every request code the same way: it hides the dialog and logs, and
     * shows no message to the user.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        Log.d("ErrorRes ==>",errorResponse.toString())
    }

    /**
     * The binding is dropped because the view is gone. Late callbacks must check _binding before
     * touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Entry point from outside this class, used where no spinner pick is involved. It sets the
     * upload target and then loads that member's documents, which switches to the images panel.
     */
    fun showKycLin(memberDetails: String) {
        memberNo = memberDetails
        getMemberDocument(memberDetails)
    }

    /**
     * Matches the query as a case-insensitive substring of either the name or the member number.
     * For example, "a1" matches a member numbered "A12". It requires memberName and memberNo to be
     * non-null for every member.
     */
    fun filterList(query: String) {
        val filteredList = memberList.filter {
            it.memberName!!.contains(query, ignoreCase = true) || it.memberNo!!.contains(query, ignoreCase = true)
        }
        // A new ArrayList is passed, so the adapter never holds memberList itself. Filtering can
        // then never shrink the source list.
        memberListAdapter?.updateList(ArrayList(filteredList))
    }
}
