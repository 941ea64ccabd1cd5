package app.di

import androidx.navigation.NavController

fun NavController.r(): Boolean = popBackStack()
fun NavController.q(): Boolean = navigateUp()
