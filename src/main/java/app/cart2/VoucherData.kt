/*
 * Describes a voucher by its code, numeric id, cashier flag, name and a status of the imported
 * CouponStatus type, named VoucherStatus here, with equality and hashing over all five fields.
 */
package app.cart2

import shop.input.CouponStatus as VoucherStatus

class VoucherData(
  val code: String,
  val coupon_id: Int,
  val is_cashier: Boolean,
  val name: String,
  val status: VoucherStatus,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VoucherData) return false
    if (code != other.code) return false
    if (coupon_id != other.coupon_id) return false
    if (is_cashier != other.is_cashier) return false
    if (name != other.name) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + code.hashCode()
    // The Int id is added as it is; like every step in this fold, any overflow wraps silently in
    // 32-bit arithmetic.
    _hash = 31 * _hash + coupon_id
    _hash = 31 * _hash + is_cashier.hashCode()
    _hash = 31 * _hash + name.hashCode()
    _hash = 31 * _hash + status.hashCode()
    return _hash
  }

  override fun toString(): String =
      "VoucherData(code=$code, coupon_id=$coupon_id, is_cashier=$is_cashier, name=$name, status=$status)"
}
