package domain

/** What the order details screen is given about the order's delivery instructions. */
class InstructionRequirements

class OrderStatusObserver
