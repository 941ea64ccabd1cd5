package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.r_2
import Z3.t_2
import Z3.w_2
import app.adapter.InputAdapter
import app.graphql.adapters.SubmitSubstitutionAdapter
import d4.e_2

/**
 * input is wrapped in w_2 and its payload may be null, matching the optional
 * SubmitSubstitutionInput variable.
 */
data class SubmitOrderEditsMutation(val input: w_2<SubmitSubstitutionInput?>) : r_2<t_2> {
 

    override fun a(): g_2<t_2> = 
        c_2.c(SubmitSubstitutionAdapter, false)
         

    /**
     * input is written on every call, with no check on its wrapper type.
     */
    override fun b(writer: e_2, customScalarAdapters: k_2) {
       
        writer.name("input")
        (c_2.d(c_2.b(c_2.c(InputAdapter.substitutionIdAdapter, false)))).J(writer, customScalarAdapters, input)
       
    }

    override fun c(): String = "6738e0e828a4ec59c3a99d2f4b3d868d3519b7c9866f78f33fe7918a08f2faa5"

    /**
     * Only the id of the submitted substitution is read back.
     */
    override fun d(): String =
        "mutation submitOrderEdits(${'$'}input: SubmitSubstitutionInput) { submitSubstitution(input: ${'$'}input) { id } }"

    override fun name(): String = "submitOrderEdits"
   
}
