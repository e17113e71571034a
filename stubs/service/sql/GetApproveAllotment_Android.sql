-- Approves the allotment of buyer CustId for user UserId.
-- answer: boolean
UPDATE Customer SET IsAllotmentApproved = TRUE, AllotmentApprovedOn = CURRENT_TIMESTAMP,
  AllotmentApprovedBy = (SELECT UserName FROM Users WHERE CAST(Userid AS VARCHAR) = :UserId)
WHERE CAST(CustId AS VARCHAR) = :CustId AND IsAllotmentApproved = FALSE;
