/*
 * Lets the user enter a Udyam registration number, pick a certificate document and upload both.
 * Tapping the upload area checks permissions and opens the system picker. onActivityResult copies
 * the chosen content into filesDir and validates it. An image is converted into a one-page PDF by
 * createPdf, while a PDF is checked for password protection. The accepted result is stored in file
 * and base64Encoder. The text watcher on the number field drives whether submit is enabled, and
 * submit sends the number plus the file path through callapiUploadUdyam. textView is bound only in
 * onActivityResult, so the upload error handler depends on a pick having happened first.
 */
package aldavia.easypay.com.aepsandroid.activities.udyam_registraion

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityUploadCertificateBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.dialogs.PermissionBottomSheet
import aldavia.easypay.com.aepsandroid.entities.UploadUdyamDocumentRequets
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.coroutine.executeAsyncTask
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.OpenableColumns
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

import id.zelory.compressor.Compressor

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadCertificateActivity : BaseActivity() {

    /**
     * Set from the argument of askForStoragePermission; the only caller in this class passes
     * false.
     */
    private var isPictureChoose = false
    private lateinit var binding: ActivityUploadCertificateBinding
    private lateinit var repository: ApiRepo
    /**
     * The document to upload. Null means nothing is ready, and callapiUploadUdyam refuses to send.
     * It is set by setSelectedDocDetails or by createPdf's onPostExecute, and cleared by the
     * upload error handler.
     */
    private var file: File? = null
    /**
     * Bound in onActivityResult to the placeholder view that is hidden once a file is chosen and
     * shown again after a failed upload.
     */
    private lateinit var textView: TextView
    /**
     * Base64 text of the current file, refreshed every time file is assigned.
     */
    private var base64Encoder: String = ""
    /**
     * onActivityResult compares myRequestCode_M from the base class with this value before
     * handling a picked document.
     */
    val REQUEST_PERMISSION_IMG_PDF_CODE = 102
    /**
     * Only its name is read, in onActivityResult. There it decides whether a password-protected
     * PDF is offered a password prompt (name "IncomeProof") or rejected.
     */
    private var uploadDocumentType: UploadDocumentType? = null
    /**
     * One-shot flag. The error handler sets it just before clearing the number field, so the
     * watcher skips validation for the change the clear causes and then resets the flag to false.
     */
    var resetFlag=false


    /**
     * Builds a chooser from one explicit copy of a PDF GET_CONTENT intent per app that can handle
     * it. The last copy becomes the chooser target and the rest become initial intents. For
     * example, with apps A, B and C, C is the target and A and B are listed first.
     */
    private fun getPickDocumentIntent(): Intent? {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        val listGallery: MutableList<Intent> = ArrayList()
        addIntentsToList(this, listGallery, intent)
        var pickIntent: Intent? = null
        // When no app resolves the intent, the list stays empty and the method returns null.
        if (listGallery.size > 0) {
            pickIntent = Intent.createChooser(
                listGallery.removeAt(listGallery.size - 1),
                "Select Document "
            )
            pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listGallery.toTypedArray<Parcelable?>())
        }
        return pickIntent
    }

    /**
     * Inflates the layout and starts with submit disabled. It wires back, submit and upload
     * clicks, builds the coloured disclaimer, and installs the Udyam number validator.
     */
    @RequiresApi(VERSION_CODES.LOLLIPOP)
    @SuppressLint("WrongConstant", "ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Submit starts disabled. It is enabled only by submitEnable or by a valid Udyam number in
        // the watcher.
        binding.submitUdyamCertificate.alpha = 0.5F
        binding.submitUdyamCertificate.isEnabled = false
        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
        // Runs right after the disabling lines, so if the file-name label already holds text, the
        // button is re-enabled here.
        submitEnable()
        // The disclaimer label plus " : " is coloured blue800, and the declaration that follows is
        // coloured black. Both parts are joined into one spannable text.
        val disclaimerText = SpannableStringBuilder()
        val spannableString = SpannableString(getString(R.string.disclaimer) + " : ")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue800)), 0,
            (getString(R.string.disclaimer) + " : ").length, 0
        )
        disclaimerText.append(spannableString)

        val declarationText = " " + getString(R.string.udyam_declaration)
        val darkBlueSpannableString = SpannableString(declarationText)
        darkBlueSpannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.black)), 0,
            declarationText.length, 0
        )
        disclaimerText.append(darkBlueSpannableString)
        binding.textView35.setText(disclaimerText, TextView.BufferType.SPANNABLE)

        // The repository is created on every submit tap, and this is its only assignment.
        // callapiUploadUdyam reads the lateinit repository, so calling it from anywhere else first
        // would throw UninitializedPropertyAccessException.
        binding.submitUdyamCertificate.setOnClickListener {
            repository = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocumentforUdyam())
            callapiUploadUdyam()
        }
        binding.etUdyamRegNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs after each edit. The field passes only when the whole text matches the pattern.
            // For example, "UDYAM-MH-12-1234567" has 6+2+1+2+1+7 = 19 characters and enables
            // submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enteredText = binding.textView47.text.toString()
                if (!resetFlag) {
                    // Validate the entered text
                    val udyamPattern =
                        "^UDYAM-[A-Z]{2}-[0-9]{2}-[0-9]{7}$" // Pattern for Udyam Aadhaar (UDYAM-XX-00-0000000)
                    // The match is case-sensitive, so "udyam-mh-12-1234567" fails, shows the error
                    // text and disables submit.
                    if (!s!!.matches(Regex(udyamPattern))) {
                        binding.errorudyamnumber.text = getString(R.string.enter_valid_udyam_aadhaar)
                        binding.submitUdyamCertificate.alpha = 0.5F
                        binding.submitUdyamCertificate.isEnabled = false
                    } else {
                        // Check if the entered text has the expected length
                        val expectedLength =
                            19 // Total length of UDYAM-XX-00-0000000
                        if (s.length != expectedLength) {
                            binding.errorudyamnumber.text =
                                getString(R.string.enter_valid_udyam_aadhaar)
                            binding.submitUdyamCertificate.alpha = 0.5F
                            binding.submitUdyamCertificate.isEnabled = false
                        } else {
                            //valid format (UDYAM-XX-00-0000000)
                            binding.errorudyamnumber.text = null
                            binding.submitUdyamCertificate.alpha = 1F
                            binding.submitUdyamCertificate.isEnabled = true
                        }
                    }
                }else{
                    // Consumes the flag that the error handler set, so the next real edit is
                    // validated again.
                    resetFlag = false
                }
            }
        })
        // On API 23 and above, the tap goes through the permission check first. Older versions
        // open the picker directly.
        binding.uploadCertificate.setOnClickListener {
            if (Build.VERSION.SDK_INT >= VERSION_CODES.M) {
                askForStoragePermission(false)
            } else {
                imagePdfPicker()
            }
        }
    }

    /**
     * Enables submit only when the selected-file label (textView47) has text. The Udyam number
     * field is not consulted here.
     */
    private fun submitEnable() {
        val aadharNumberInput = binding.textView47.text.toString()
        if (aadharNumberInput.length > 0) {
            binding.submitUdyamCertificate.alpha = 1F
            binding.submitUdyamCertificate.isEnabled = true
        } else {
            binding.submitUdyamCertificate.alpha = 0.5F
            binding.submitUdyamCertificate.isEnabled = false
        }
    }

    /**
     * When any entry of PERMISSIONS is missing, it shows a sheet whose action requests them with
     * code 101. The picker is not opened in that branch, and onRequestPermissionsResult only logs,
     * so the user must tap again after granting.
     */
    private fun askForStoragePermission(isPictureChoose: Boolean) {
        this.isPictureChoose = isPictureChoose
        if (!hasPermissions(*PERMISSIONS)) {
            val sources = listOf("Camera", "Storage")
            PermissionBottomSheet(this, sources) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 101)
            }.show()
        } else {
            launchPicker()
        }
    }

    private fun launchPicker() {
        imagePdfPicker()
    }

    /**
     * Limits the picker to PDFs through both the type and EXTRA_MIME_TYPES. The result comes back
     * to onActivityResult under REQUEST_PERMISSION_IMG_PDF_CODE.
     */
    private fun imagePdfPicker() {
        val mimeTypes = arrayOf("application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, REQUEST_PERMISSION_IMG_PDF_CODE)
    }







    /**
     * Refuses to send without a file and shows a toast when offline. Otherwise it builds the
     * request from stored agent preferences, a fixed document type, the typed number and the local
     * file path.
     */
    private fun callapiUploadUdyam() {
        if (file == null) {
            toast(this, "Please upload a valid file")
        }else{
            Log.e("TAG", "PATH:- ${file?.path}")

            if (ConnectivityReviever.isNetworkConnected(this)) {
                var udyam_number = findViewById<EditText>(R.id.etUdyamRegNumber)
                val udyamnumberreq= UploadUdyamDocumentRequets()
                // Agent code and mobile come from stored preferences, read under fixed keys.
                udyamnumberreq.agentCode=Preference.getStringPreference(this, "IUSIEFU23IA")
                udyamnumberreq.mobile=Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
                udyamnumberreq.documentType="Udyam_certificate"
                udyamnumberreq.documentNumber=udyam_number.text.toString()
                udyamnumberreq.udyamUploadPath=file?.path

                // The progress dialog opened here is hidden by each of the three handlers below.
                Utils.showProgressDialogApp(getViewActivity(),getString(R.string.processing_pls_wait_for_while))
                repository.uploadUdyamDoc(
                    udyamnumberreq,
                    successHandler = {
                        val dateTime =Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Udyam Aadhaar",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR_UPLOAD_CERTIFICATE, AppConstants.FIREBASE_EVENT.CLICK_EVENT,dateTime,AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_UPLOAD_CERTIFICATE_SUCCESS)

                        val udyamRegistrationBottomSheet=
                            MVPBottomsheetDialog.newInstance("udyamregistration",getString(R.string.udyam_is_uploaded),""){

                                val intent=Intent(this,MainActivity::class.java)
                                intent.addFlags(0)
                                startActivity(intent)
                                finish()
                            }

                        udyamRegistrationBottomSheet.isCancelable=false
                        udyamRegistrationBottomSheet.show(supportFragmentManager,TAG)

                        Utils.hideProgressDialogApp()
                    },
                    errorHandler = { errMsg: String ->
                        val dateTime =Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Udyam Aadhaar",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR_UPLOAD_CERTIFICATE, AppConstants.FIREBASE_EVENT.CLICK_EVENT,dateTime,AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_UPLOAD_CERTIFICATE_FAILED)
                        toast(this, errMsg)
                        Log.e("Error", "err-$errMsg")
                        binding.textView47.visibility = View.GONE
                        textView.visibility = View.VISIBLE
                        resetFlag=true
                        udyam_number.text.clear()
                        file = null
                        binding.submitUdyamCertificate.alpha = 0.5F
                        binding.submitUdyamCertificate.isEnabled = false
                        Utils.hideProgressDialogApp()
                    },
                    exception = { err: Throwable? ->
                        val dateTime =Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this,"Udyam Aadhaar",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR_UPLOAD_CERTIFICATE, AppConstants.FIREBASE_EVENT.CLICK_EVENT,dateTime,AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_UPLOAD_CERTIFICATE_FAILED)
                        toast(this@UploadCertificateActivity,
                            getString(R.string.failed_to_upload_document)
                        )
                        Log.e("Error", "err-$err")
                        Utils.hideProgressDialogApp()
                    })
            } else {
                // Offline case: nothing has been sent and no progress dialog was opened in this
                // method.
                Toast.makeText(this, "error occured", Toast.LENGTH_LONG).show()
                Utils.hideProgressDialogApp()
            }
        }
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that activity's package.
     * It appends to galleryList and returns the same list.
     */
    private fun addIntentsToList(
        context: Context,
        galleryList: MutableList<Intent>,
        intent: Intent
    ): List<Intent> {
        val listGallery = context.packageManager.queryIntentActivities(intent, 0);
        for (res in listGallery) {
            val intentFinal = Intent(intent)
            intentFinal.setPackage(res.activityInfo.packageName)
            galleryList.add(intentFinal)
        }
        return galleryList
    }

    /**
     * True only when every given permission is granted. An empty argument list yields true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                getViewActivity(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Handles a successful pick only. A cancelled pick leaves file and the labels unchanged. The
     * content is copied locally, then checked for type and size, and the flow branches into image
     * conversion or PDF handling.
     */
    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode = myRequestCode_M
        if (resultCode == Activity.RESULT_OK && myRequestCode == REQUEST_PERMISSION_IMG_PDF_CODE) {
            Utils.showProgressDialogApp(this, getString(R.string.wait_for_while_processing))
            var uri = data?.data
            if (uri != null) {
                try {
                    val mTempFile = getFile(this, uri)
                    // The last five characters, trimmed, act as the extension probe. For example,
                    // "scan.pdf" gives "n.pdf" and "a.jpeg" gives ".jpeg".
                    val fileExt = mTempFile.absolutePath.takeLast(5).trim()
                    if (!isValidFileSelection(fileExt)) {
                        toast(this, getString(R.string.file_not_supported))
                        Utils.hideProgressDialogApp()
                    } else if (mTempFile.length().toDouble() / 1024 / 1024 > 5) {
                        toast(this, getString(R.string.file_size_validation))
                    } else if (!mTempFile.absolutePath.takeLast(4).equals(".pdf", true)) {
                        CoroutineScope(Dispatchers.Unconfined).launch(Dispatchers.Main) {
                            createPdf(mFile = mTempFile, isImageCaptured = false, false)
                        }
                    } else {
                        // Three outcomes: a protected PDF for the "IncomeProof" type prompts and
                        // is then accepted without a thumbnail, an unprotected PDF is accepted,
                        // and any other protected PDF is refused with a dialog.
                        val isPdfProtected = checkIfPdfIsPasswordProtected(uri)
                        if (isPdfProtected && uploadDocumentType?.name == "IncomeProof") alertDialog(
                            instruction = getString(R.string.enter_password_protected_file_password),
                            okCallBack = { setSelectedDocDetails(mTempFile, true) }
                        )
                        else if (!isPdfProtected) setSelectedDocDetails(mTempFile)
                        else alertDialog(
                            instruction = getString(R.string.choose_unprotected_file),
                            okCallBack = { }
                        )
                    }
                    // The label reads file at this moment. In the image branch, createPdf assigns
                    // file only after its background work completes.
                    val selectedFileName = findViewById<TextView>(R.id.textView47)
                    selectedFileName.text = file?.name.toString()
                    textView=findViewById(R.id.textView)
                    textView.visibility = View.GONE
                    selectedFileName.visibility =  View.VISIBLE
                    val dateTime =Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this,"Udyam Aadhaar",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.UDYAM_AADHAAR_UPLOAD_CERTIFICATE, AppConstants.FIREBASE_EVENT.CLICK_EVENT,dateTime,AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_CERTIFICATE_SELECTED)

                } catch (e: Exception) {
                    e.printStackTrace()
                    showMsg(e.message, false)
                }
            }
            Utils.hideProgressDialogApp()
        }
    }


    /**
     * True when the probe contains any of .pdf, .jpg, .jpeg, .png or .webp, ignoring case. The
     * double negation is an OR. For example, "E.PNG" passes and ".docx" fails.
     */
    private fun isValidFileSelection(fileExt: String) =
        !(!fileExt.contains(".pdf", true) && !fileExt.contains(
            ".jpg",
            true
        ) && !fileExt.contains(".jpeg", true) && !fileExt.contains(".png", true)
                && !fileExt.contains(".webp", true))

    /**
     * Takes the provider's display name, keeps only its last path segment, and requires the target
     * to sit directly in filesDir. For example, the name ".." resolves above filesDir and throws.
     * Copy errors are shown but do not stop the method, and the destination is returned anyway. An
     * existing file with the same name is overwritten.
     */
    @Throws(IOException::class)
    fun getFile(context: Context, uri: Uri): File {
        val fileName = File(queryName(context, uri)).name
        val destinationFilename = File(context.filesDir.path + File.separatorChar + fileName)
        if (destinationFilename.canonicalFile.parentFile != context.filesDir.canonicalFile) {
            throw IOException("Invalid file name")
        }
        try {
            context.contentResolver.openInputStream(uri)?.use { ins ->
                createFileFromStream(ins, destinationFilename)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            toast(this, ex.message)
            Utils.hideProgressDialogApp()
        }
        return destinationFilename
    }

    /**
     * Copies in 2000-byte chunks until read returns 0 or -1, then flushes. The output stream is
     * closed by use even on error.
     */
    private fun createFileFromStream(ins: InputStream, destination: File?) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(2000)
                var length: Int
                while (ins.read(buffer).also {
                        length = it
                    } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            toast(this, ex.message)
            Utils.hideProgressDialogApp()
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's cursor. A null cursor fails the !!
     * assertion, and that exception reaches onActivityResult's catch.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    /**
     * Sizes the buffer from the file length, cast to Int. It fills the buffer with a single read
     * and encodes it with NO_WRAP, so the result is one line with no newlines.
     */
    private fun encodeFileToBase64Binary(yourFile: File?): String {
        val size = java.lang.Long.valueOf(yourFile!!.length()).toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(yourFile))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            toast(this, e.message)
            Utils.hideProgressDialogApp()
        } catch (e: IOException) {
            e.printStackTrace()
            toast(this, e.message)
            Utils.hideProgressDialogApp()
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }


    /**
     * Shows progress, then in the background decodes the image, scales it to 512 pixels wide and
     * writes one page of exactly that size. The output path joins filesDir's path and the name
     * with no separator, so ".../files" and "scan" give ".../filesscan.pdf". onPostExecute accepts
     * the result only when the file exists and is non-empty.
     */
    private fun createPdf(mFile: File, isImageCaptured: Boolean, shouldCompress: Boolean) {
        val pdfId = ""
        CoroutineScope(Dispatchers.Unconfined).executeAsyncTask(onPreExecute = {
            CoroutineScope(Dispatchers.Unconfined).launch(Dispatchers.Main) {
                Utils.showProgressDialogApp(this@UploadCertificateActivity,getString(R.string.wait_for_while_processing))
            }
        }, doInBackground = {
            val pdfDocument = PdfDocument()
            val file = if (shouldCompress) compressImageFile(mFile) else mFile
            val path = with(file) {
                val myBitmap = BitmapFactory.decodeFile(absolutePath)
                if (myBitmap != null) {
                    val compressBitmap = getCompressBitmap(myBitmap)
                    val mPageInfo =
                        PdfDocument.PageInfo.Builder(compressBitmap.width, compressBitmap.height, 1)
                            .create()
                    val myPage = pdfDocument.startPage(mPageInfo)
                    val canvas = myPage.canvas
                    val paint = Paint()
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(compressBitmap, 0.toFloat(), 0.toFloat(), null)
                    pdfDocument.finishPage(myPage)
                    val path = "$filesDir${mFile.nameWithoutExtension}.pdf"
                    FileOutputStream(path).use { pdfDocument.writeTo(it) }
                    pdfDocument.close()
                    path
                } else {
                    // A file that cannot be decoded as a bitmap produces a toast on the main
                    // thread, and pdfId is returned instead of a written path.
                    CoroutineScope(Dispatchers.Unconfined).launch(Dispatchers.Main) {
                        Utils.hideProgressDialogApp()
                        val msg = "${
                            getString(R.string.ops_it_seems_something_went_wrong_with)
                        } ${getString(R.string.select_file)}, ${
                            getString(R.string.please_try_again_to_proceed_further)
                        }"
                        toast(this@UploadCertificateActivity,msg)
                    }
                    pdfId
                }
            }
            File(path)
        }, onPostExecute = { resultFile: File ->
            CoroutineScope(Dispatchers.Unconfined).launch(Dispatchers.Main) {
                if (resultFile.exists() && resultFile.length() > 0) {
                    file = resultFile
                    base64Encoder = encodeFileToBase64Binary(resultFile)
                    generateThumbnailFromPdf(Uri.fromFile(resultFile))
                } else toast(this@UploadCertificateActivity,getString(R.string.uploading_file_failed))
                Utils.hideProgressDialogApp()
            }
        })
    }


    /**
     * PdfRenderer throws SecurityException when a PDF needs a password, so a failed open marks the
     * file as protected. The method returns false when no descriptor can be opened.
     */
    @Throws(IOException::class)
    private fun checkIfPdfIsPasswordProtected(uri: Uri): Boolean {
        var isPdfProtected = false
        contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
            try {
                PdfRenderer(descriptor).close()
            } catch (ex: SecurityException) {
                Utils.hideProgressDialogApp()
                isPdfProtected = true
            }
        }
        return isPdfProtected
    }

    /**
     * A protected PDF skips the thumbnail because PdfRenderer cannot open it. file and
     * base64Encoder are still set.
     */
    private fun setSelectedDocDetails(mTempFile: File, shouldShowProtectedPdfPlaceHolder: Boolean = false) {
        if (!shouldShowProtectedPdfPlaceHolder) generateThumbnailFromPdf(Uri.fromFile(mTempFile))
        file = mTempFile
        base64Encoder = encodeFileToBase64Binary(mTempFile)
    }

    /**
     * Renders page 0 at its full size into an ARGB_8888 bitmap. The page is closed before the
     * renderer because PdfRenderer allows only one open page and needs it closed first.
     */
    private fun generateThumbnailFromPdf(pdfUri: Uri) {
        contentResolver.openFileDescriptor(pdfUri, "r")?.use { descriptor ->
            val renderer = PdfRenderer(descriptor)
            val page =
                renderer.openPage(0) // Open the first page of the PDF for thumbnail generation.
            val bitmap = Bitmap.createBitmap(
                page.width,
                page.height,
                Bitmap.Config.ARGB_8888
            )
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            CoroutineScope(Dispatchers.Unconfined).launch(Dispatchers.Main) {
            }
            page.close()
            renderer.close()
            descriptor.close()
        }
    }

    /**
     * Reuses the mobile-verification sheet layout as a warning dialog. It cannot be cancelled, so
     * the only way out is OK, which runs the callback and then dismisses the sheet.
     */
    private fun alertDialog(
        header: String = getString(R.string.alert),
        instruction: String,
        okCallBack: () -> Unit,
    ) {
        val view = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(view.root)
        dialog.setCancelable(false)
        dialog.show()
        with(view) {
            lottieApp.setAnimation(R.raw.ic_mvp_warning)
            tvMNRegistration.text = header
            tvMNInstruction.text = instruction
            rlRedirect.show()
            ivCancel.hide()
            pbGetDetails.hide()
            btnRetry.show()
            btnRetry.text = getString(R.string.ok)
            btnRetry.setOnClickListener {
                okCallBack()
                dialog.dismiss()
            }
        }
    }


    /**
     * Picks the message in order. On API 26 or 27, a generic selection-problem text is always
     * used. Next, a message containing "corrupted" for a picked file uses the corrupted text.
     * Otherwise, a formatted text names the item and the retry action. For example, on API 28 with
     * "file corrupted" and isImageCaptured false, the corrupted text is shown.
     */
    private fun showMsg(msg: String?, isImageCaptured: Boolean) {
        Utils.hideProgressDialogApp()
        val capturedImgOrSelectFileMsg = if (isImageCaptured) "captured image" else "selected file"
        val selectOptionMsg = if (isImageCaptured) "capture new image" else "select another file"

        val instruction =
            if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) getString(R.string.problem_selection_of_file)
            else if (msg?.contains("corrupted") == true && !isImageCaptured) getString(R.string.selected_file_corrupted)
            else String.format(
                getString(R.string.oopss_it_seems_something_document),
                capturedImgOrSelectFileMsg,
                selectOptionMsg
            )

        alertDialog(
            instruction = instruction,
            okCallBack = {}
        )
    }


    /**
     * Fits the image within 1024 by 918 as JPEG at quality 90, in a folder named after the file
     * under the public Pictures directory. If compression throws, the original file is returned.
     */
    private fun compressImageFile(imageOriginalFile: File): File {
        var imageCompressedFile = imageOriginalFile
        try {
            imageCompressedFile = Compressor(this)
                .setMaxWidth(1024)
                .setMaxHeight(918)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/" + imageOriginalFile.nameWithoutExtension
                )
                .compressToFile(imageOriginalFile)
        } catch (e: Exception) {
            toast(this, e.message)
            Utils.hideProgressDialogApp()
        }
        return imageCompressedFile
    }

    /**
     * Fixes the width at 512 and keeps the aspect ratio. For example, 2048 by 1536 becomes 512 by
     * 384.
     */
    private fun getCompressBitmap(bitmapImage: Bitmap): Bitmap {
        val width = 512
        val height = (bitmapImage.height * (width.toDouble() / bitmapImage.width)).toInt()

        return Bitmap.createScaledBitmap(bitmapImage, width, height, true)
    }



    /**
     * Only logs each grant or denial for request code 101. It never opens the picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            for (index in permissions.indices) {
                val permission = permissions[index]
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) Log.d(
                    "PermissionResult",
                    "$permission granted"
                )
                else Log.d(
                    "PermissionResult",
                    "$permission denied"
                )
            }
        }
    }


    /**
     * Used by hasPermissions and the upload progress dialog as their context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * PERMISSIONS is chosen once, when the class loads. API 23 to 32 asks for storage write and
     * camera, and other levels ask for camera only. TAG also serves as the fragment tag of the
     * success sheet.
     */
    companion object {
        const val MIN_CLICK_INTERVAL = 600L
        const val TAG = "UploadCertificateActivity"
        var PERMISSIONS = if (Build.VERSION.SDK_INT in 23..32) arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        ) else arrayOf(
            Manifest.permission.CAMERA
        )
    }

}
