/*
 * Mutable holder for twenty-eight string values, textA through textZ plus textUpperA and
 * textUpperB, with no logic beyond storing them. Every field is public, so callers can read or
 * write it directly as well as through the accessors. Nothing here validates, trims or copies, so
 * null and empty strings are kept as given. The class has no synchronization, so an instance
 * shared between threads needs outside coordination.
 */
package com.ralvario.finosdk.common;

public class TransactionFields {

    /**
     * Each field starts null until assigned. No constructor is declared, so the implicit default
     * one leaves all twenty-eight unset.
     */
    public String textA;
    public String textB;
    public String textC;
    public String textD;
    public String textE;
    public String textF;
    public String textG;
    public String textH;
    public String textI;
    public String textJ;
    public String textK;
    public String textL;
    public String textM;
    public String textN;
    public String textO;
    public String textP;
    public String textQ;
    public String textR;
    public String textS;
    public String textT;
    public String textU;
    public String textV;
    public String textW;
    public String textX;
    public String textY;
    public String textZ;
    /**
     * textUpperA and textUpperB extend the set past the twenty-six lowercase letters and are plain
     * strings like the rest.
     */
    public String textUpperA;
    public String textUpperB;


    /**
     * Getters hand back the stored reference as it is, including null when nothing was ever set.
     */
    public String getTextA() {
        return textA;
    }

    /**
     * Setters overwrite the field with no checks, so passing null clears an earlier value.
     */
    public void setTextA(String textA) {
        this.textA = textA;
    }

    public String getTextB() {
        return textB;
    }

    public void setTextB(String textB) {
        this.textB = textB;
    }

    public String getTextC() {
        return textC;
    }

    public void setTextC(String textC) {
        this.textC = textC;
    }

    public String getTextD() {
        return textD;
    }

    public void setTextD(String textD) {
        this.textD = textD;
    }

    public String getTextE() {
        return textE;
    }

    public void setTextE(String textE) {
        this.textE = textE;
    }

    public String getTextF() {
        return textF;
    }

    public void setTextF(String textF) {
        this.textF = textF;
    }

    public String getTextG() {
        return textG;
    }

    public void setTextG(String textG) {
        this.textG = textG;
    }

    public String getTextH() {
        return textH;
    }

    public void setTextH(String textH) {
        this.textH = textH;
    }

    public String getTextI() {
        return textI;
    }

    public void setTextI(String textI) {
        this.textI = textI;
    }

    public String getTextJ() {
        return textJ;
    }

    public void setTextJ(String textJ) {
        this.textJ = textJ;
    }

    public String getTextK() {
        return textK;
    }

    public void setTextK(String textK) {
        this.textK = textK;
    }

    public String getTextL() {
        return textL;
    }

    public void setTextL(String textL) {
        this.textL = textL;
    }

    public String getTextM() {
        return textM;
    }

    public void setTextM(String textM) {
        this.textM = textM;
    }

    public String getTextN() {
        return textN;
    }

    public void setTextN(String textN) {
        this.textN = textN;
    }

    public String getTextO() {
        return textO;
    }

    public void setTextO(String textO) {
        this.textO = textO;
    }

    public String getTextP() {
        return textP;
    }

    public void setTextP(String textP) {
        this.textP = textP;
    }

    public String getTextQ() {
        return textQ;
    }

    public void setTextQ(String textQ) {
        this.textQ = textQ;
    }

    public String getTextR() {
        return textR;
    }

    public void setTextR(String textR) {
        this.textR = textR;
    }

    /**
     * getTextT sits among the setters, out of alphabetical order, but reads textT, the same field
     * that setTextT below writes.
     */
    public String getTextT() {
        return textT;
    }

    public void setTextS(String textS) {
        this.textS = textS;
    }

    public String getTextU() {
        return textU;
    }

    public void setTextT(String textT) {
        this.textT = textT;
    }

    public String getTextV() {
        return textV;
    }

    public void setTextU(String textU) {
        this.textU = textU;
    }

    public String getTextW() {
        return textW;
    }

    public void setTextV(String textV) {
        this.textV = textV;
    }

    public String getTextX() {
        return textX;
    }

    public void setTextW(String textW) {
        this.textW = textW;
    }

    public void setTextX(String textX) {
        this.textX = textX;
    }

    public void setTextY(String textY) {
        this.textY = textY;
    }

    public void setTextZ(String textZ) {
        this.textZ = textZ;
    }

    public void setTextUpperA(String textUpperA) {
        this.textUpperA = textUpperA;
    }

    public void setTextUpperB(String textUpperB) {
        this.textUpperB = textUpperB;
    }
}
