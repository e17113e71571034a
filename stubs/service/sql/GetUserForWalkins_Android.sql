-- Users of company CompId who took walk-ins (user spinner of WalkinsBetweenDates, which adds its own "--Select--" row).
SELECT u.Userid, u.UserName FROM Users u
WHERE u.CompId = :CompId AND EXISTS (SELECT 1 FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE m.IsWalkIn AND e.CreatedBy = u.UserName)
ORDER BY u.UserName;
