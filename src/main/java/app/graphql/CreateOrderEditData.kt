/*
 * Wraps the createOrderEditSubstitution result as operation data; toString uses the Data label.
 */
package app.graphql

import app.graphql.api.OperationData

data class CreateOrderEditData(val createOrderEditSubstitution: CreateOrderEditSubstitution) : OperationData {
    override fun toString(): String = "Data(createOrderEditSubstitution=$createOrderEditSubstitution)"
}

;
