package contactus

/** The contact page's retry callback; the page is fixed, so there is nothing to reload. */
class ContactUsStaticCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
