package faqdata

class FaqsContent

data class FaqCategory(val name: String, val id: Int)

data class FaqQuestion(val id: Int, val title: String, val content: String, val categoryId: Int = 0)
