/*
 * Maps camel-case fields to the snake_case JSON keys doc_proof_type, doc_type, doc_id and doc_dtl1
 * through SerializedName.
 */
package com.dalveVan.ekyc.model.customerdocs.request;

import com.google.gson.annotations.SerializedName;

public class Docdtls{

	@SerializedName("doc_proof_type")
	private String docProofType;

	@SerializedName("doc_type")
	private String docType;

	@SerializedName("doc_id")
	private String docId;

	@SerializedName("doc_dtl1")
	private String doc_dtl1;

	/**
	 * All four values are fixed at construction; the class has no accessors.
	 */
	public Docdtls(String docProofType, String docType, String docId, String doc_dtl1) {
		this.docProofType = docProofType;
		this.docType = docType;
		this.docId = docId;
		this.doc_dtl1 = doc_dtl1;
	}
}
