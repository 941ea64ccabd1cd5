/*
 * Holds FAQ categories and questions; a question's categoryId defaults to 0 when it is not given.
 */
package faqdata

class FaqsContent(val categories: List<FaqCategory>, val questions: List<FaqQuestion>)

data class FaqCategory(val name: String, val id: Int)

data class FaqQuestion(val id: Int, val title: String, val content: String, val categoryId: Int = 0)
