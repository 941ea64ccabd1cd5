/*
 * Holds an issuer's code, logos, names and plan details. Every field but planDetails is nullable,
 * and toString prints snake_case keys.
 */
package app.graphql

data class IssuerDetail(
    val issuerCode: String?,
    val issuerLogoAr: String?,
    val issuerLogoEn: String?,
    val issuerNameAr: String?,
    val issuerNameEn: String?,
    val planDetails: ArrayList<*>,
) {
    override fun toString(): String =
        "Issuer_detail(issuer_code=$issuerCode, issuer_logo_ar=$issuerLogoAr, issuer_logo_en=$issuerLogoEn, issuer_name_ar=$issuerNameAr, issuer_name_en=$issuerNameEn, plan_details=$planDetails)"
}
