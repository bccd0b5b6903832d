package aldavia.easypay.com.aepsandroid.entities;

import java.io.Serializable;

/**
 * One bank of the bank picker (getallbank DATA and the bundled populer_bank list). A bankId of 0
 * marks the "No bank available" placeholder row. Java with bean accessors, because callers use
 * both bank.getBankName() and bank.bankName. Equality by value, so the sorted list can match rows.
 * (BankDetailEntity.kt beside it holds the loadImage binding adapter, BankDetailEntityKt.)
 */
public class BankDetailEntity implements Serializable {

    private Integer bankId;
    private String bankName = "";
    private String bankLogo;

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BankDetailEntity)) return false;
        BankDetailEntity that = (BankDetailEntity) o;
        return java.util.Objects.equals(bankId, that.bankId)
                && java.util.Objects.equals(bankName, that.bankName)
                && java.util.Objects.equals(bankLogo, that.bankLogo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bankId, bankName, bankLogo);
    }
}
