/*
 * Declares the add-bank contract. The presenter looks up a branch by IFSC code, loads a user's
 * saved bank list and saves new details, and none of these calls returns a value. Each call takes
 * an ExistingBankDataPresenter listener that receives its result. AddBankPresenterView supplies
 * the user id and activity and shows errors.
 */
package aldavia.easypay.com.aepsandroid.arthmate.contract

import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.AddBankPresenter

import androidx.appcompat.app.AppCompatActivity

interface AddBankContractInterface {

    interface Presenter {
        fun getBankBranch(ifscCode: String, existingBankDataPresenter: ExistingBankDataPresenter)
        fun getExistingBankList(
            existingBankDataPresenter: ExistingBankDataPresenter,
            userId: String
        )

        /**
         * SaveBankDetail is nested in the AddBankPresenter class, so this contract depends on that
         * concrete presenter.
         */
        fun saveBankDetails(
            existingBankDataPresenter: ExistingBankDataPresenter,
            saveBankDetail: AddBankPresenter.SaveBankDetail
        )
    }

    interface AddBankPresenterView {
        fun onSaveBankDetails()
        fun getIdUser(): String
        fun getViewActivity(): AppCompatActivity
        fun showError(message: String)
        fun showError(message: String, code: String)
        fun showNoInternet()
    }

    interface ExistingBankDataPresenter {
        fun showExistingBankList(existingBankList: List<ExistingBankListResponse.DATA>)
        fun onBankBranch(getBankBranchResponse: List<GetBankBranchResponse.DATA>)
        fun onSaveBankDetails(message: String)
    }

}
