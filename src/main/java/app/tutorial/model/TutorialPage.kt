/*
 * One tutorial page's texts, with its image as a drawable resource id.
 */
package app.tutorial.model

data class TutorialPage(
    val title: String,
    val description: String,
    val buttonText: String,
    val image: Int,
)
